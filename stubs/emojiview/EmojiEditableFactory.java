// Stands in for emoji2-views-helper's internal class EmojiEditableFactory
package emojiview;

import android.text.Editable;

public class EmojiEditableFactory extends Editable.Factory {
    public static volatile EmojiEditableFactory instance;
    public static final Object lock = new Object();
    public static Class<?> watcherClass;
}

// Stands in for emoji2's internal class EmojiCompat.SpanFactory
package emoji;

public class ListenerSet {
}

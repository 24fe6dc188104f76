// Stands in for emoji2's EmojiCompat.MetadataRepoLoaderCallback as the merged loader calls it
package app.emoji;

public abstract class EmojiCallback {
    public abstract void onLoaded(Object metadata);

    public abstract void onFailed(Throwable error);
}

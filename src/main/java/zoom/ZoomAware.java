package zoom;

/**
 * Marks a view whose content can be zoomed (VideoPreviewView); it declares no members.
 */
public interface ZoomAware {
}

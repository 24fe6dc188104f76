package billing;

/**
 * Where the paywall was opened from; name is the key sent as the "from" extra and in the events.
 */
public enum PageType {
    VideoSpace("video_space"),
    ImageSpace("image_space"),
    SetPwd("set_pwd"),
    SetIcon("set_icon"),
    MainPage("main_page"),
    MePage("me_page"),
    HotVideo("hot_video"),
    FirstBoot("first_boot"),
    NoFirstBoot("no_first_boot"),
    Other("other");

    /**
     * This field hides nothing of Enum.name(). The field holds the snake-case key, the method the
     * constant's own name.
     */
    public final String name;

    PageType(String name) {
        this.name = name;
    }
}

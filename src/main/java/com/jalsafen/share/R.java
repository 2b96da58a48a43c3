package com.jalsafen.share;

public final class R {
    public static final class layout {
        public static final int mask_view;
        public static final int share;

        static {
            mask_view = 2130903129;
            share = 2130903150;
        }
    }

    public static final class id {
        public static final int chooser;
        public static final int fb_share_button_plugin_tag;
        public static final int horizontal_view;
        public static final int vertical_view;

        static {
            horizontal_view = 2131624272;
            vertical_view = 2131624273;
            chooser = 2131624222;
            fb_share_button_plugin_tag = 2131624050;
        }
    }
}

package com.telbebex.video_trimmer;

public final class R {
    private R() {}

    public static final class color {
        public static final int background_progress_color = 2131099682;
        public static final int background_video_color = 2131099683;
        public static final int black_translucent = 2131099684;
        public static final int black_transparent = 2131099685;
        public static final int colorAccent = 2131099700;
        public static final int colorPrimary = 2131099701;
        public static final int colorPrimaryDark = 2131099702;
        public static final int line_button = 2131099771;
        public static final int line_color = 2131099772;
        public static final int progress_color = 2131100478;
        public static final int shadow_color = 2131100485;
        public static final int white = 2131100497;
        private color() {}
    }

    public static final class dimen {
        public static final int frames_video_height = 2131166127;
        public static final int progress_video_line_height = 2131166957;
        public static final int text_small = 2131166958;
        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_pause_video = 2131231182;
        public static final int ic_play_video = 2131231185;
        public static final int pause_button = 2131231417;
        public static final int play_button = 2131231427;
        public static final int rounded_textview_video_trim = 2131231447;
        public static final int sd = 2131231474;
        public static final int seek_left_handle = 2131231476;
        public static final int seek_line = 2131231477;
        public static final int seek_right_handle = 2131231478;
        public static final int seekbar_bg = 2131231479;
        private drawable() {}
    }

    public static final class id {
        public static final int cancel_button = 2131361915;
        public static final int container = 2131361964;
        public static final int controls = 2131361970;
        public static final int cropFrame = 2131361975;
        public static final int cropSeekbar = 2131361977;
        public static final int frame_color = 2131362110;
        public static final int handlerTop = 2131362128;
        public static final int iconVideoPlay = 2131362179;
        public static final int layout = 2131362204;
        public static final int layoutSurfaceView = 2131362205;
        public static final int seekerFrame = 2131362398;
        public static final int textTimeSelection = 2131362476;
        public static final int timeFrame = 2131362489;
        public static final int timeLineBar = 2131362490;
        public static final int timeLineFrame = 2131362491;
        public static final int timeLineView = 2131362492;
        public static final int txtChooseText = 2131362512;
        public static final int videoLoader = 2131362538;
        private id() {}
    }

    public static final class layout {
        public static final int trimmer_view_layout = 2131558634;
        public static final int view_cropper = 2131558635;
        private layout() {}
    }

    public static final class string {
        public static final int cancel = 2131951811;
        public static final int choose = 2131951836;
        public static final int kilobyte = 2131952163;
        public static final int megabyte = 2131952320;
        public static final int save = 2131952629;
        public static final int short_seconds = 2131952814;
        private string() {}
    }
}

package com.privolia.mytextlivewallpaper;

public final class R {
    public static final class anim {
        public static final int zoomin=0x7f040000;
    }
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int button=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int icon=0x7f020002;
        public static final int live=0x7f020003;
        public static final int location=0x7f020004;
        public static final int love=0x7f020005;
        public static final int mnladicon=0x7f020006;
        public static final int mnlicon=0x7f020007;
        public static final int mobilelocator=0x7f020008;
        public static final int sms=0x7f020009;
        public static final int statusicon=0x7f02000a;
    }
    public static final class id {
        public static final int action_settings=0x7f090013;
        public static final int adView=0x7f090005;
        public static final int app1=0x7f090008;
        public static final int app2=0x7f090009;
        public static final int app3=0x7f09000b;
        public static final int app4=0x7f09000c;
        public static final int cancel=0x7f09000e;
        public static final int exit=0x7f09000d;
        public static final int firstname=0x7f09000f;
        public static final int lnr=0x7f090004;
        public static final int moreApps=0x7f090002;
        public static final int rateapp=0x7f090003;
        public static final int rel1=0x7f090007;
        public static final int rel2=0x7f09000a;
        public static final int secondname=0x7f090011;
        public static final int setName=0x7f090000;
        public static final int setWallpaper=0x7f090001;
        public static final int submit=0x7f090012;
        public static final int tv1=0x7f090006;
        public static final int tv2=0x7f090010;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int main=0x7f030001;
        public static final int moreapps=0x7f030002;
        public static final int mywallpaper=0x7f030003;
        public static final int setting=0x7f030004;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int hello_world=0x7f060002;
        public static final int preferences_label=0x7f060004;
        public static final int wallpaper_description=0x7f060003;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}

package bbg.gos.engtobeng;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f040000;
        public static final int activity_vertical_margin=0x7f040001;
    }
    public static final class drawable {
        public static final int ic_help_opt=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int ic_mail_opt=0x7f020002;
    }
    public static final class id {
        public static final int action_clear=0x7f090009;
        public static final int action_copy=0x7f090008;
        public static final int action_help=0x7f09000b;
        public static final int action_mail=0x7f090006;
        public static final int action_settings=0x7f090004;
        public static final int action_share=0x7f090005;
        public static final int action_share_h=0x7f09000a;
        public static final int action_sms=0x7f090007;
        public static final int editText1=0x7f090001;
        public static final int scrollView1=0x7f090002;
        public static final int textView1=0x7f090003;
        public static final int webView1=0x7f090000;
    }
    public static final class integer {
        public static final int int1=0x7f050000;
    }
    public static final class layout {
        public static final int activity_help=0x7f030000;
        public static final int activity_main=0x7f030001;
    }
    public static final class menu {
        public static final int help=0x7f080000;
        public static final int main=0x7f080001;
    }
    public static final class string {
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int bt1=0x7f060005;
        public static final int btn1s=0x7f060006;
        public static final int btn2s=0x7f060007;
        public static final int btn3s=0x7f060008;
        public static final int cd1=0x7f060003;
        public static final int cd2=0x7f060004;
        public static final int clear_txt=0x7f06000e;
        public static final int copy_txt=0x7f06000d;
        public static final int hello_world=0x7f060002;
        public static final int help_txt=0x7f06000a;
        public static final int mail_txt=0x7f06000b;
        public static final int sh_txt=0x7f060010;
        public static final int share_txt=0x7f06000f;
        public static final int sms_txt=0x7f06000c;
        public static final int title_activity_help=0x7f060009;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}

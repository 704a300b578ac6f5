package prisavan.math.fractionsar;

public final class R {
    private R() {
    }

    public static final class color {
        public static int clavier_text_color = 0x7f050033;
        public static int colorAccent = 0x7f050034;
        public static int colorPrimary = 0x7f050035;
        public static int colorPrimaryDark = 0x7f050036;

        private color() {
        }
    }

    public static final class dimen {
        public static int clavierh = 0x7f060057;
        public static int claviermargin = 0x7f060058;
        public static int clavierw = 0x7f060059;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int ic_launcher_background = 0x7f0700a9;
        public static int ic_launcher_foreground = 0x7f0700aa;
        public static int icon = 0x7f0700b3;
        public static int pro_background_normol = 0x7f0700ff;
        public static int pro_background_onclick = 0x7f070100;
        public static int pro_button_background = 0x7f070101;
        public static int white = 0x7f070105;

        private drawable() {
        }
    }

    public static final class id {
        public static int adView = 0x7f080047;
        public static int b0 = 0x7f08005c;
        public static int b1 = 0x7f08005d;
        public static int b2 = 0x7f08005e;
        public static int b3 = 0x7f08005f;
        public static int b4 = 0x7f080060;
        public static int b5 = 0x7f080061;
        public static int b6 = 0x7f080062;
        public static int b7 = 0x7f080063;
        public static int b8 = 0x7f080064;
        public static int b9 = 0x7f080065;
        public static int delet = 0x7f0800a4;
        public static int div1 = 0x7f0800b4;
        public static int div2 = 0x7f0800b5;
        public static int edit1 = 0x7f0800c4;
        public static int edit2 = 0x7f0800c5;
        public static int edit3 = 0x7f0800c6;
        public static int edit4 = 0x7f0800c7;
        public static int egalview = 0x7f0800ca;
        public static int eroor = 0x7f0800d1;
        public static int error = 0x7f0800d2;
        public static int linearView = 0x7f080112;
        public static int linier1 = 0x7f080113;
        public static int linier2 = 0x7f080114;
        public static int linier3 = 0x7f080115;
        public static int linier4 = 0x7f080116;
        public static int main_layout = 0x7f08011a;
        public static int opiration1 = 0x7f08017c;
        public static int opiration2 = 0x7f08017d;
        public static int opiration3 = 0x7f08017e;
        public static int opiration4 = 0x7f08017f;
        public static int text1 = 0x7f0801eb;
        public static int text2 = 0x7f0801ec;
        public static int text3 = 0x7f0801ed;
        public static int text4 = 0x7f0801ee;
        public static int v1 = 0x7f080215;
        public static int v10 = 0x7f080216;
        public static int v11 = 0x7f080217;
        public static int v12 = 0x7f080218;
        public static int v13 = 0x7f080219;
        public static int v2 = 0x7f08021a;
        public static int v3 = 0x7f08021b;
        public static int v4 = 0x7f08021c;
        public static int v5 = 0x7f08021d;
        public static int v6 = 0x7f08021e;
        public static int v7 = 0x7f08021f;
        public static int v8 = 0x7f080220;
        public static int v9 = 0x7f080221;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_calcule = 0x7f0b001c;
        public static int activity_main = 0x7f0b001d;
        public static int activity_simplifier = 0x7f0b001e;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0d0000;
        public static int ic_launcher_round = 0x7f0d0001;

        private mipmap() {
        }
    }

    public static final class string {
        public static int Addition = 0x7f0f0000;
        public static int InterAds = 0x7f0f0001;
        public static int Inter_ads = 0x7f0f0002;
        public static int ads = 0x7f0f001e;
        public static int app_name = 0x7f0f0020;
        public static int delet = 0x7f0f0046;
        public static int division = 0x7f0f0047;
        public static int multiplication = 0x7f0f00b7;
        public static int quetion = 0x7f0f00cb;
        public static int rate = 0x7f0f00cc;
        public static int ratetext = 0x7f0f00cd;
        public static int ratetitle = 0x7f0f00ce;
        public static int simplifier = 0x7f0f00dc;
        public static int subtraction = 0x7f0f00de;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 0x7f10000b;

        private style() {
        }
    }
}

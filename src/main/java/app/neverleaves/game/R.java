package app.neverleaves.game;

public final class R {

    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int colorPrimary = 0x7f060036;
        public static int iconBackground = 0x7f06007e;
        public static int splashscreen_background = 0x7f0603c9;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int assets_dice_d20_01 = 0x7f08007a;
        public static int assets_dice_d20_02 = 0x7f08007b;
        public static int assets_dice_d20_03 = 0x7f08007c;
        public static int assets_dice_d20_04 = 0x7f08007d;
        public static int assets_dice_d20_05 = 0x7f08007e;
        public static int assets_dice_d20_06 = 0x7f08007f;
        public static int assets_dice_d20_07 = 0x7f080080;
        public static int assets_dice_d20_08 = 0x7f080081;
        public static int assets_dice_d20_09 = 0x7f080082;
        public static int assets_dice_d20_10 = 0x7f080083;
        public static int assets_dice_d20_11 = 0x7f080084;
        public static int assets_dice_d20_12 = 0x7f080085;
        public static int assets_dice_d20_13 = 0x7f080086;
        public static int assets_dice_d20_14 = 0x7f080087;
        public static int assets_dice_d20_15 = 0x7f080088;
        public static int assets_dice_d20_16 = 0x7f080089;
        public static int assets_dice_d20_17 = 0x7f08008a;
        public static int assets_dice_d20_18 = 0x7f08008b;
        public static int assets_dice_d20_19 = 0x7f08008c;
        public static int assets_dice_d20_20 = 0x7f08008d;
        public static int ic_launcher_background = 0x7f080114;
        public static int rn_edit_text_material = 0x7f0801bd;
        public static int splashscreen_logo = 0x7f0801be;
    }

    public static final class integer {
        private integer() {
        }

        public static int react_native_dev_server_port = 0x7f0b0048;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 0x7f100000;
        public static int ic_launcher_background = 0x7f100001;
        public static int ic_launcher_foreground = 0x7f100002;
        public static int ic_launcher_monochrome = 0x7f100003;
        public static int ic_launcher_round = 0x7f100004;
    }

    public static final class raw {
        private raw() {
        }

        public static int assets_sfx_coin = 0x7f120000;
        public static int assets_sfx_crit = 0x7f120001;
        public static int assets_sfx_die_roll = 0x7f120002;
        public static int assets_sfx_dissolve = 0x7f120003;
        public static int assets_sfx_hit = 0x7f120004;
        public static int assets_sfx_level_up = 0x7f120005;
        public static int assets_sfx_miss = 0x7f120006;
        public static int assets_sfx_quest = 0x7f120007;
        public static int assets_sfx_slain = 0x7f120008;
        public static int assets_sfx_tap = 0x7f120009;
        public static int keep = 0x7f12000c;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 0x7f13001d;
        public static int game_services_project_id = 0x7f1300c0;
        public static int react_native_dev_server_ip = 0x7f13015d;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 0x7f14000d;
        public static int Theme_App_SplashScreen = 0x7f140280;
    }
}

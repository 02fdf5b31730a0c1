package com.alnoro.seekbarhint;

/**
 * 自定义的R文件
 */
public final class R {

    private R() {}

    public static final class string {
        public static final int app_name = 0x7f11001d;

        private string() {}
    }

    public static final class layout {

        public static final int popup;

        static {
            popup = 0x7f0c00a7;
        }

        private layout() {}
    }

    public static final class id {
        public static final int text1;

        static {
            text1 = 0x7f090361;
        }

        private id() {}
    }
}

/*
 * Integer ids for the bindable properties, counted from 0 in alphabetical order with _all first.
 * The mapper's sKeys array holds the same names at the same indices, so
 * convertBrIdToString(BR.phone), which is 12, gives "phone".
 */
package com.talnora.bola.android;

public class BR {
        public static final int _all = 0;
        public static final int address = 1;
        public static final int addressError = 2;
        public static final int avatarUri = 3;
        public static final int bio = 4;
        public static final int coverUri = 5;
        public static final int email = 6;
        public static final int emailError = 7;
        public static final int failed = 8;
        public static final int handlers = 9;
        public static final int loading = 10;
        public static final int name = 11;
        public static final int phone = 12;
        public static final int phoneError = 13;
        public static final int query = 14;
        public static final int ready = 15;
        public static final int retryAction = 16;
        public static final int stream = 17;
        public static final int url = 18;
        public static final int viewModel = 19;
}

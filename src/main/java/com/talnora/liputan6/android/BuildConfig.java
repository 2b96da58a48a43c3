// Build configuration constants, as the Android build would generate them for this app (only what the code reads).
package com.talnora.liputan6.android;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BuildConfig {
    /** Whether the drawer's coach mark may show; builds that must not show it set it to false. */
    public static final AtomicBoolean ENABLE_COACH_MARK = new AtomicBoolean(true);
}

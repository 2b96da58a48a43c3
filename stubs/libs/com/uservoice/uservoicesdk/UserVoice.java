// Stand-in for the UserVoice SDK (not served by any registry): launching the feedback portal opens nothing; the
// launches are counted for a run to read back.
package com.uservoice.uservoicesdk;

import android.content.Context;

public final class UserVoice {
    public static volatile int launches;

    private UserVoice() {
    }

    public static void launchUserVoice(Context context) {
        launches++;
    }
}

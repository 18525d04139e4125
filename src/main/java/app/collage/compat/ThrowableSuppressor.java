/*
 * Attaches one throwable to another as suppressed, using addSuppressed when the recorded SDK level
 * allows it and the base class's own handling otherwise.
 */
package app.collage.compat;

import com.bumptech.glide.f_2;

import platform.ThrowableSuppressorBase;

public class ThrowableSuppressor extends ThrowableSuppressorBase{
    @Override
    public final void suppress(Throwable cause, Throwable exception) {
        f_2.h(cause, "cause");
        f_2.h(exception, "exception");
        Integer SdkVersion= AndroidVersion.sdkVersion;
        boolean SdkV19orGreater;
        // A null SDK level counts as 19 or newer, so only a known level below 19 takes the base
        // path; for example 18 goes to super and 21 calls addSuppressed.
        if (SdkVersion != null && SdkVersion.intValue() < 19) {
            SdkV19orGreater = false;
        } else {
            SdkV19orGreater = true;
        }
        if (SdkV19orGreater) {
            cause.addSuppressed(exception);
        } else {
            super.suppress(cause, exception);
        }
    }
}

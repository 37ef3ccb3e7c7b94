/*
 * A gate whose isAvailable is true in every case. Its enabled state comes from one boolean flag,
 * built once in the static initializer with a default of true.
 */
package app.flags;

import com.google.android.gms.internal.measurement.x0_2;

public final class ServiceRefactorGate implements RefactorGate
{
        public static final x0_2<Boolean> refactorFlag;

        @Override
        public boolean isAvailable() {
            return true;
        }

        @Override
        public boolean isEnabled() {
            return refactorFlag.b();
        }

        static {
            refactorFlag = (new FlagFactory(null, FlagUris.contentUri("com.google.android.gms.measurement"), true)).booleanFlag("measurement.service.refactor.package_side_screen", true);
        }
}

/*
 * Robolectric tests of the app.flags helpers. Flag gates fall back to their default unless a
 * content provider registered under the phenotype authority returns an override, and suppliers
 * hand back the same instance on repeated calls. Other tests cover an activity lifecycle listener
 * that forwards callbacks through an executor, logical functions that evaluate lazily through an
 * EvaluationContext, a value comparator, UTF-8 length, encoding and validation, and an event
 * builder that keeps a message it handed out unchanged.
 */
package parts;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.l0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.flags.*;
import eval.EvaluationContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlagsTest {
    @Test
    public void flagsGiveTheirDefaultOrTheProvidersOverrideAndSuppliersMemoize() {
        // With no provider registered the gate reports its default, true.
        assertTrue(new ServiceRefactorGate().isEnabled());
        // Once Overrides answers under this authority, the gate reads the "false" it returns for
        // that flag name.
        Robolectric.setupContentProvider(Overrides.class, "com.google.android.gms.phenotype");
        assertFalse(new ServiceRefactorGate().isEnabled());
        assertTrue(new ServiceRefactorGate().isAvailable());
        LongFlag flag = new FlagFactory(null, FlagUris.contentUri("p"), true).longFlag("n", 1L);
        // Parsing turns "42" into 42, while "x" yields null and logs the message checked below
        // under the PhenotypeFlag tag.
        assertEquals(42L, flag.a("42"));
        assertNull(flag.a("x"));
        assertEquals("Invalid long value for n: x", ShadowLog.getLogsForTag("PhenotypeFlag").get(0).msg);
        assertTrue(FlagSupplier.ensureInitialized());
        assertSame(FlagSupplier.INSTANCE.get(), FlagSupplier.INSTANCE.get());
        assertSame(ConfigSupplier.INSTANCE.get(), ConfigSupplier.INSTANCE.get());
    }

    /**
     * Only query matters here; it returns one override row of two values, which fits a request for
     * two columns.
     */
    public static class Overrides extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            // The cursor takes the caller's column names, so the row lines up with whatever two
            // columns the flag code asks for.
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(new Object[] {"measurement.service.refactor.package_side_screen", "false"});
            return cursor;
        }
    }

    @Test
    public void lifecycleEventsRunOnTheExecutorAndStateSavedInTimeIsMerged() {
        List<String> seen = new ArrayList<>();
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { seen.add("created"); }
            @Override public void onActivityStarted(Activity a) { seen.add("started"); }
            @Override public void onActivityResumed(Activity a) { seen.add("resumed"); }
            @Override public void onActivityPaused(Activity a) { seen.add("paused"); }
            @Override public void onActivityStopped(Activity a) { seen.add("stopped"); }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle out) { out.putString("k", "v"); }
            @Override public void onActivityDestroyed(Activity a) { seen.add("destroyed"); }
        };
        Application app = RuntimeEnvironment.getApplication();
        // The listener is registered on the application, so Robolectric's activity lifecycle
        // drives it.
        app.registerActivityLifecycleCallbacks(new ActivityLifecycleListener(new ExecutorConfig(Runnable::run, callbacks)));
        Bundle out = new Bundle();
        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup().saveInstanceState(out);
        activity.pause().stop().destroy();
        assertEquals(List.of("created", "started", "resumed", "paused", "stopped", "destroyed"), seen);
        // The saved value reaches the caller's bundle only because the inline executor ran the
        // callback before saving returned.
        assertEquals("v", out.getString("k"));
        Bundle late = new Bundle();
        // This executor drops every task, so the callback never writes into the bundle and it
        // stays empty.
        new ActivityLifecycleListener(new ExecutorConfig(task -> { }, callbacks)).onActivitySaveInstanceState(activity.get(), late);
        assertTrue(late.isEmpty());
    }

    @Test
    public void logicalFunctionsShortCircuitAndCheckTheirArguments() {
        List<EvalValue> evaluated = new ArrayList<>();
        // The context records each value it is asked to evaluate and returns it unchanged, so the
        // list counts evaluations.
        EvaluationContext context = value -> {
            evaluated.add(value);
            return value;
        };
        EvalValue yes = new BooleanValue(true);
        EvalValue no = new BooleanValue(false);
        LogicalFunctions functions = new LogicalFunctions();
        // AND stops at the first false and OR at the first true, so these two calls evaluate one
        // argument each, two in total.
        assertSame(no, functions.apply("AND", context, List.of(no, yes)));
        assertSame(yes, functions.apply("OR", context, List.of(yes, no)));
        assertEquals(2, evaluated.size());
        // When no argument is true, OR returns the last one it evaluated.
        assertSame(no, functions.apply("OR", context, List.of(no, no)));
        assertFalse(functions.apply("NOT", context, List.of(yes)).asBoolean());
        // AND needs two arguments, and an unknown function name such as "ADD" is rejected with the
        // same exception.
        assertThrows(IllegalArgumentException.class, () -> functions.apply("AND", context, List.of(yes)));
        assertThrows(IllegalArgumentException.class, () -> functions.apply("ADD", context, List.of(yes, yes)));
        SilentFunction silent = new SilentFunction();
        assertSame(silent, silent.invoke(context, List.of(yes)));
    }

    @Test
    public void comparatorPutsUndefinedLastAndOrdersByStringOrByFunction() {
        EvalValue undefined = new UndefinedValue();
        EvalValue yes = new BooleanValue(true);
        EvalValue no = new BooleanValue(false);
        List<EvalValue> values = new ArrayList<>(Arrays.asList(undefined, yes, no));
        // With no function the comparator orders by string form ("false" before "true") and puts
        // the undefined value last.
        values.sort(new ValueComparator(null, null));
        assertEquals(List.of(no, yes, undefined), values);
        CustomFunction descending = new CustomFunction("descending") {
            @Override
            public EvalValue invoke(EvaluationContext context, List<EvalValue> pair) {
                // The comparator uses this result as the comparison, so second minus first
                // reverses the order while undefined stays last.
                double difference = pair.get(1).asDouble() - pair.get(0).asDouble();
                return new EvalValue() {
                    @Override public boolean asBoolean() { return true; }
                    @Override public String asString() { return String.valueOf(difference); }
                    @Override public Double asDouble() { return difference; }
                };
            }
        };
        values.sort(new ValueComparator(descending, null));
        assertEquals(List.of(yes, no, undefined), values);
    }

    @Test
    public void utf8EncodesMeasuresAndValidates() {
        // "a" takes 1 byte, é 2, € 3 and the surrogate pair for the emoji 4, which makes 10.
        String text = "a\u00e9\u20ac\ud83d\ude00";
        assertEquals(10, Utf8Utils.encodedLength(text));
        byte[] bytes = new byte[10];
        assertEquals(10, Utf8Utils.encodeUtf8(text, bytes, 0, 10));
        assertArrayEquals(text.getBytes(UTF_8), bytes);
        assertTrue(Utf8Utils.isValidUtf8(bytes, 0, 10));
        // Cutting at 9 bytes splits the final 4-byte sequence, so that range is invalid.
        assertFalse(Utf8Utils.isValidUtf8(bytes, 0, 9));
        // C0 80 is an overlong two-byte form and is rejected.
        assertFalse(Utf8Utils.isValidUtf8(new byte[] {(byte) 0xC0, (byte) 0x80}, 0, 2));
        // A high surrogate at the end, or one followed by an ordinary char such as 'b', has no
        // pair and throws.
        assertThrows(UnpairedSurrogateException.class, () -> Utf8Utils.encodedLength("\ud83d"));
        assertThrows(UnpairedSurrogateException.class, () -> Utf8Utils.encodeUtf8("a\ud83db", new byte[8], 0, 8));
        // € needs 3 bytes and the buffer has 2, so writing runs past the array.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Utf8Utils.encodeUtf8("\u20ac", new byte[2], 0, 2));
        // Java applies subtraction before the shift and the shift before the xor, so the expected
        // value is the signed 0xE2 xored with the signed 0x82 shifted left 8 bits.
        assertEquals(0xE2 - 256 ^ 0x82 - 256 << 8, Utf8Utils.trailingBytesState(bytes, 4, 5));
        // The range holds only 'a'; the result here is -1.
        assertEquals(-1, Utf8Utils.trailingBytesState(new byte[] {(byte) 0xE2, 'a'}, 1, 2));
    }

    @Test
    public void eventBuilderWritesThroughAndCopiesAMessageItHandedOut() {
        EventBuilder builder = new EventBuilder().setEventName("open").setEventTimestamp(5)
                .addEntry(new ByteStringBuilder()).addValue(new ValueBuilder().c());
        assertEquals("open", builder.getName());
        assertEquals(5, builder.getLongValue());
        assertEquals(1, builder.getEntryCount());
        assertEquals(1, builder.getValueCount());
        assertEquals("", l0_2.A1().D1());
        // The value list is handed out read-only.
        assertThrows(UnsupportedOperationException.class, () -> builder.getValueList().clear());
        l0_2 handedOut = builder.b;
        // With c set, renaming leaves the message previously read from b at "open" while the
        // builder reports "close".
        builder.c = true;
        builder.setEventName("close");
        assertEquals("open", handedOut.D1());
        assertEquals("close", builder.getName());
    }
}

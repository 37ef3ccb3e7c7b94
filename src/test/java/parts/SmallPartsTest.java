/*
 * Robolectric tests of small helpers: integer ranges and progressions, PrefsStore's int save and
 * load, ScopeDefinition equality, and the insets handling of PagerView. Each test builds its
 * object directly and checks its observable result.
 */
package parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.HashSet;
import java.util.List;

import app.di.scope.ScopeDefinition;
import app.prefs.PrefsStore;
import kotlin.collections.CollectionsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.qualifier.StringQualifier;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ui.adapter.PagerView;
import util.range.IntProgression;
import util.range.IntRange;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void rangesIterateToTheLastValueTheStepReaches() {
        // Both ends are included.
        assertEquals(List.of(1, 2, 3), CollectionsKt.toList(new IntRange(1, 3)));
        // The step of 3 reaches 1, 4, 7 and 10; 13 would pass 11, so the last value is 10.
        IntProgression progression = new IntProgression(1, 11, 3);
        assertEquals(10, progression.getLast());
        assertEquals(List.of(1, 4, 7, 10), CollectionsKt.toList(progression));
        assertEquals(List.of(), CollectionsKt.toList(new IntRange(5, 2)));
        // A range whose start exceeds its end is empty and equals any other empty range, such as
        // 1..0, with hash code -1.
        assertEquals(new IntRange(1, 0), new IntRange(5, 2));
        assertEquals(-1, new IntRange(5, 2).hashCode());
        assertNotEquals(new IntRange(1, 2), new IntRange(1, 3));
        assertEquals("1..3", new IntRange(1, 3).toString());
    }

    @Test
    public void prefsStoreGivesBackWhatItSavedAndZeroForAMissingKey() {
        // Separate instances on one context share the same storage, so a new instance reads what
        // another saved.
        new PrefsStore(context).saveInt("count", 7);
        assertEquals(7, new PrefsStore(context).loadInt("count"));
        // A key never saved reads as 0.
        assertEquals(0, new PrefsStore(context).loadInt("missing"));
    }

    private static ScopeDefinition scope(String qualifier) {
        ScopeDefinition scope = new ScopeDefinition();
        scope.setQualifier(new StringQualifier(qualifier));
        return scope;
    }

    @Test
    public void scopesAreEqualExactlyWhenTheirQualifiersAre() {
        ScopeDefinition owning = scope("a");
        // Owned types play no part in equality or hashing; only the qualifier does.
        owning.setOwnedTypes(new HashSet<>());
        assertEquals(scope("a"), owning);
        assertEquals(scope("a").hashCode(), owning.hashCode());
        assertNotEquals(scope("b"), owning);
    }

    @Test
    public void pagerKeepsTheSmallestInsetOfItsChildrenAndReturnsConsumedInsets() {
        PagerView pager = new PagerView(context, null);
        View narrow = new View(context);
        int[] calls = {0};
        // This child reports smaller top and left insets than the pager receives.
        ViewCompat.setOnApplyWindowInsetsListener(narrow, (view, insets) -> {
            calls[0]++;
            return insets.replaceSystemWindowInsets(0, 5, 30, 40);
        });
        pager.addView(new View(context));
        pager.addView(narrow);
        WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(24, 10, 30, 40)).build();
        // The pager returns the smallest inset per side across its children: left min(24, 0) = 0,
        // top min(10, 5) = 5, right 30, bottom 40.
        assertEquals(Insets.of(0, 5, 30, 40), ViewCompat.dispatchApplyWindowInsets(pager, insets).getSystemWindowInsets());
        calls[0] = 0;
        // Already consumed insets come back consumed without reaching any child's listener, so the
        // call count stays 0.
        assertTrue(ViewCompat.dispatchApplyWindowInsets(pager, WindowInsetsCompat.CONSUMED).isConsumed());
        assertEquals(0, calls[0]);
    }
}

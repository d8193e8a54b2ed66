/*
 * Starts EntryFormActivity under Robolectric in US English and checks each job of the form through
 * its views. start() builds the activity, then gets the same view model instance the activity uses
 * and the binding stored on the layout root. The set() helper writes a LiveData value and then
 * drains the main looper, so the pending rebinding runs before any view is read. The click()
 * helper does the same after performClick. The text, visibility and color helpers read a view by
 * its id.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.binding.EntryFormBinding;
import app.model.ItemData;
import app.viewmodel.DetailViewModel;

/** Each job of the entry form, run from the started activity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class EntryFormActivityTest {

    /**
     * These are the text colors the selected and unselected label appearances must produce. The
     * color assertions compare against them.
     */
    private static final int SELECTED = Color.parseColor("#1565C0");
    private static final int UNSELECTED = Color.parseColor("#616161");

    private EntryFormActivity activity;
    private DetailViewModel model;
    private EntryFormBinding binding;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(EntryFormActivity.class).setup().get();
        // The provider is keyed on the same activity, so it returns the instance the activity
        // passed to the binding, not a new one.
        model = new ViewModelProvider(activity).get(DetailViewModel.class);
        View root = activity.findViewById(android.R.id.content);
        // The data-binding library tags the bound root with its binding under R.id.dataBinding.
        // That root is reached as the parent of linearLayout.
        binding = (EntryFormBinding) ((View) root.findViewById(R.id.linearLayout).getParent()).getTag(R.id.dataBinding);
    }

    private void idle() {
        // Rebinding after a change is posted to the main looper, so without this drain the views
        // would still show the old values.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T> void set(MutableLiveData<T> data, T value) {
        data.setValue(value);
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return activity.findViewById(id).getVisibility();
    }

    private int color(int id) {
        return ((TextView) activity.findViewById(id)).getCurrentTextColor();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void startBindsTheFormToItsViewModel() {
        // Confirms that the package's launcher intent opens this activity.
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(EntryFormActivity.class.getName(), launch.getComponent().getClassName());
        assertSame(activity, binding.getLifecycleOwner());
        // The binding's id-only field must be the same view object that the layout holds under
        // that id.
        assertSame(binding.recyclerView, activity.findViewById(R.id.recyclerView));
        set(model.messageData(), "Hello");
        assertEquals("Hello", text(R.id.messageView));
    }

    @Test
    public void tappingARowSelectsItsOption() {
        // The four arrays line up by option, so index i holds option i's row, label and divider.
        int[] rows = {R.id.firstRow, R.id.secondRow, R.id.removeRow, R.id.deleteRow};
        int[] labels = {R.id.firstLabel, R.id.secondLabel, R.id.hintView, R.id.helperView};
        int[] dividers = {R.id.secondDivider, R.id.fourthDivider, R.id.topDivider, R.id.firstDivider};
        for (int option = 0; option < 4; option++) {
            click(rows[option]);
            assertEquals(Integer.valueOf(option), model.optionData().getValue());
            for (int other = 0; other < 4; other++) {
                // Only the chosen option's label takes the selected color, and only its divider is
                // VISIBLE; the other three show the unselected color and GONE.
                assertEquals(other == option ? SELECTED : UNSELECTED, color(labels[other]));
                assertEquals(other == option ? View.VISIBLE : View.GONE, visibility(dividers[other]));
            }
            assertEquals(option == 0 ? "New entry" : "Entry", text(R.id.titleView));
            assertEquals(option == 0 ? "Save new entry" : "Save entry", text(R.id.footerView));
            // firstContainer shows for options 0 and 1, and scrollView shows for options 2 and 3.
            assertEquals(option < 2 ? View.VISIBLE : View.GONE, visibility(R.id.firstContainer));
            assertEquals(option < 2 ? View.GONE : View.VISIBLE, visibility(R.id.scrollView));
            assertEquals(option == 2 ? View.VISIBLE : View.GONE, visibility(R.id.controlsContainer));
            assertEquals(option == 3 ? View.VISIBLE : View.GONE, visibility(R.id.buttonContainer));
        }
    }

    @Test
    public void unsetOptionShowsOptionZero() {
        // No option has been set yet, so the null value must be laid out exactly as option 0.
        assertEquals("New entry", text(R.id.titleView));
        assertEquals("Save new entry", text(R.id.footerView));
        assertEquals(SELECTED, color(R.id.firstLabel));
        assertEquals(UNSELECTED, color(R.id.hintView));
        assertEquals(View.VISIBLE, visibility(R.id.secondDivider));
        assertEquals(View.VISIBLE, visibility(R.id.firstContainer));
        assertEquals(View.GONE, visibility(R.id.scrollView));
    }

    @Test
    public void editButtonOpensTheEditorRows() {
        // The editor starts closed: firstRow is VISIBLE and removeRow is GONE.
        assertEquals(View.VISIBLE, visibility(R.id.firstRow));
        assertEquals(View.GONE, visibility(R.id.removeRow));
        // This click must set rowsHiddenData to true. That swaps firstRow, thirdDivider and
        // secondRow out and brings removeRow, bottomDivider and deleteRow in.
        click(R.id.firstButtonRow);
        assertEquals(Boolean.TRUE, model.rowsHiddenData().getValue());
        for (int id : new int[] {R.id.firstRow, R.id.thirdDivider, R.id.secondRow}) {
            assertEquals(View.GONE, visibility(id));
        }
        for (int id : new int[] {R.id.removeRow, R.id.bottomDivider, R.id.deleteRow}) {
            assertEquals(View.VISIBLE, visibility(id));
        }
    }

    @Test
    public void inputsShowAndStoreTheirText() {
        List<MutableLiveData<String>> data = List.of(model.nameData(), model.emailData(),
                model.phoneData(), model.cityData(), model.zipData(), model.addressData(),
                model.noteData(), model.codeData());
        int[] inputs = {R.id.nameInput, R.id.emailInput, R.id.phoneInput, R.id.cityInput,
                R.id.zipInput, R.id.addressInput, R.id.noteInput, R.id.codeInput};
        // Each input is checked in both directions. A LiveData value must appear in the view, and
        // setText on the view must reach the LiveData.
        for (int i = 0; i < inputs.length; i++) {
            set(data.get(i), "shown " + i);
            assertEquals("shown " + i, text(inputs[i]));
            ((TextView) activity.findViewById(inputs[i])).setText("typed " + i);
            // There is no idle() before this check, so the text watcher must write the LiveData at
            // the moment the text changes.
            assertEquals("typed " + i, data.get(i).getValue());
        }
    }

    @Test
    public void itemShowsPriceAndSubtotal() {
        set(model.optionData(), 1);
        assertEquals(View.VISIBLE, visibility(R.id.secondaryRow));
        set(model.itemData(), new ItemData("Chair", 1250, 3, 2, 40));
        assertEquals("No. 1,250", text(R.id.dateView));
        // The subtitle is price times quantity: 1250 × 3 = 3750, shown as "$3,750.00".
        assertEquals("$3,750.00", text(R.id.subtitleView));
        assertEquals(View.GONE, visibility(R.id.secondaryRow));
        set(model.itemData(), new ItemData("Chair", 1_000_000, 3_000, 2, 40));
        // 1,000,000 × 3,000 = 3,000,000,000, which is above Integer.MAX_VALUE (2,147,483,647). The
        // subtitle must therefore be computed without int overflow.
        assertEquals("$3,000,000,000.00", text(R.id.subtitleView));
    }

    @Test
    public void subtitleShowsUnitsForOptionZero() {
        set(model.itemData(), new ItemData("", 1250, 3, 2, 40));
        // An unset option counts as 0, so the subtitle is units times unitCost: 2 × 40 = 80, shown
        // as "$80.00".
        assertEquals("$80.00", text(R.id.subtitleView));
        assertEquals(View.VISIBLE, visibility(R.id.secondaryRow));
        set(model.optionData(), 2);
        // Option 2 switches the subtitle to price times quantity, giving 3750.
        assertEquals("$3,750.00", text(R.id.subtitleView));
        set(model.optionData(), 0);
        assertEquals("$80.00", text(R.id.subtitleView));
        set(model.itemData(), new ItemData("", 1250, 3, 50_000, 50_000));
        // 50,000 × 50,000 = 2,500,000,000, which also exceeds the int range on the units path.
        assertEquals("$2,500,000,000.00", text(R.id.subtitleView));
    }

    @Test
    public void taxAndCaptionShowAsCurrency() {
        set(model.taxData(), 1999);
        set(model.captionData(), 250);
        // The tax is prefixed with "Tax: " and formatted as US currency. The caption is formatted
        // as currency with no prefix.
        assertEquals("Tax: $1,999.00", text(R.id.currencyView));
        assertEquals("$250.00", text(R.id.captionView));
    }

    @Test
    public void countShowsSummaryAndAmount() {
        set(model.countData(), 1200);
        set(model.limitData(), 5000);
        assertEquals("No. 1,200", text(R.id.summaryView));
        assertEquals("1,200 of 5,000", text(R.id.amountView));
    }

    @Test
    public void amountTakesTheSelectedFormForOptionTwo() {
        set(model.countData(), 3);
        set(model.limitData(), 10);
        // Opens the editor first, so removeRow and deleteRow are showing before they are clicked.
        click(R.id.firstButtonRow);
        click(R.id.removeRow);
        // Option 2, reached through removeRow, adds " selected" to the amount text; option 3,
        // reached through deleteRow, shows the plain "3 of 10".
        assertEquals("3 of 10 selected", text(R.id.amountView));
        click(R.id.deleteRow);
        assertEquals("3 of 10", text(R.id.amountView));
    }

    @Test
    public void zeroOrNullCountShowsEmptyCountAndBlankAmount() {
        // With both count and limit null, the summary shows the empty text and the amount view is
        // blank.
        assertEquals("No entries yet", text(R.id.summaryView));
        assertEquals("", text(R.id.amountView));
        set(model.limitData(), 10);
        set(model.countData(), 4);
        assertEquals("4 of 10", text(R.id.amountView));
        set(model.countData(), 0);
        assertEquals("No entries yet", text(R.id.summaryView));
        assertEquals("", text(R.id.amountView));
    }

    @Test
    public void messageAndErrorShow() {
        set(model.messageData(), "Saved");
        set(model.errorData(), "Name is missing");
        assertEquals("Saved", text(R.id.messageView));
        assertEquals("Name is missing", text(R.id.errorView));
    }

    @Test
    public void nullOrEmptyErrorFallsBackToDefault() {
        // A null error, and later an empty one, both show the default text instead.
        assertEquals("Please check the entry", text(R.id.errorView));
        set(model.errorData(), "Name is missing");
        set(model.errorData(), "");
        assertEquals("Please check the entry", text(R.id.errorView));
    }

    @Test
    public void statusRowAndSubmitRowFollowTheirFlags() {
        assertEquals(View.VISIBLE, visibility(R.id.statusRow));
        // submitEnabledData starts as null, and that leaves submitRow disabled.
        assertFalse(activity.findViewById(R.id.submitRow).isEnabled());
        set(model.statusShownData(), true);
        set(model.submitEnabledData(), true);
        assertEquals(View.GONE, visibility(R.id.statusRow));
        assertTrue(activity.findViewById(R.id.submitRow).isEnabled());
        set(model.submitEnabledData(), false);
        assertFalse(activity.findViewById(R.id.submitRow).isEnabled());
    }

    @Test
    public void callerVariablesAttachListeners() {
        List<Integer> clicked = new ArrayList<>();
        // setVariable returns true for each of the numeric variable ids that accepts a click
        // listener.
        assertTrue(binding.setVariable(72, (View.OnClickListener) v -> clicked.add(72)));
        assertTrue(binding.setVariable(154, (View.OnClickListener) v -> clicked.add(154)));
        assertTrue(binding.setVariable(12, (View.OnClickListener) v -> clicked.add(12)));
        // The new listeners are attached on the next rebinding, so the looper is drained before
        // any clicks.
        idle();
        click(R.id.iconView);
        click(R.id.secondContainer);
        click(R.id.footerRow);
        // Each click must reach only the listener set under its own id, in the order clicked.
        assertEquals(List.of(72, 154, 12), clicked);
        // This replaces the listener on submitRow, which starts disabled in this test, so it is
        // enabled before the click.
        assertTrue(binding.setVariable(8, (View.OnClickListener) v -> clicked.add(8)));
        set(model.submitEnabledData(), true);
        click(R.id.submitRow);
        assertEquals(List.of(72, 154, 12, 8), clicked);
        assertTrue(binding.setVariable(193, model));
        // An id the binding does not handle gives false, and nothing is stored.
        assertFalse(binding.setVariable(1, null));
    }

    @Test
    public void backListenerClosesTheScreen() {
        set(model.submitEnabledData(), true);
        click(R.id.submitRow);
        // Clicking submitRow runs the listener the activity gave through setBackClickListener,
        // which calls finish().
        assertTrue(activity.isFinishing());
    }
}

/*
 * Holds the entry form's state as nineteen MutableLiveData fields, each created empty, so getValue
 * returns null until something sets it. Each accessor returns the same instance every time, so the
 * binding and its callers all share it. Two-way inputs write into these objects directly, and the
 * binding observes them through the activity as lifecycle owner. The only writers in this class
 * are selectOption and openEditor.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.ItemData;

/**
 * The state of the entry form: one LiveData for each value that the form shows or edits.
 */
public class DetailViewModel extends ViewModel {

    private final MutableLiveData<String> cityData = new MutableLiveData<>();
    /**
     * Holds the chosen option, meant to be 0 to 3. The tests show that null is laid out the same
     * as option 0.
     */
    private final MutableLiveData<Integer> optionData = new MutableLiveData<>();
    /**
     * The tests show that null or false leaves submitRow disabled and true enables it.
     */
    private final MutableLiveData<Boolean> submitEnabledData = new MutableLiveData<>();
    private final MutableLiveData<String> zipData = new MutableLiveData<>();
    private final MutableLiveData<String> codeData = new MutableLiveData<>();
    private final MutableLiveData<String> messageData = new MutableLiveData<>();
    /**
     * Read together with countData. With a count of 1200 and a limit of 5000, the amount view
     * shows "1,200 of 5,000".
     */
    private final MutableLiveData<Integer> limitData = new MutableLiveData<>();
    private final MutableLiveData<Integer> taxData = new MutableLiveData<>();
    private final MutableLiveData<String> noteData = new MutableLiveData<>();
    /**
     * With option 0, the subtitle is units times unitCost; with any other option, it is price
     * times quantity.
     */
    private final MutableLiveData<ItemData> itemData = new MutableLiveData<>();
    private final MutableLiveData<String> emailData = new MutableLiveData<>();
    /**
     * The tests show that true sets the status row to GONE, while null leaves it VISIBLE.
     */
    private final MutableLiveData<Boolean> statusShownData = new MutableLiveData<>();
    /**
     * Set to true by openEditor; once it is true, the option rows give way to the editor rows.
     */
    private final MutableLiveData<Boolean> rowsHiddenData = new MutableLiveData<>();
    private final MutableLiveData<Integer> captionData = new MutableLiveData<>();
    private final MutableLiveData<String> nameData = new MutableLiveData<>();
    /**
     * The tests show that null or empty text makes the error view show its default text instead.
     */
    private final MutableLiveData<String> errorData = new MutableLiveData<>();
    private final MutableLiveData<String> addressData = new MutableLiveData<>();
    private final MutableLiveData<String> phoneData = new MutableLiveData<>();
    /**
     * The tests show that a count of 0 or null shows the empty summary and a blank amount.
     */
    private final MutableLiveData<Integer> countData = new MutableLiveData<>();

    /**
     * Returns the live instance rather than a copy, so a caller that sets a value changes what the
     * form shows.
     */
    public MutableLiveData<String> cityData() {
        return cityData;
    }

    public MutableLiveData<Integer> optionData() {
        return optionData;
    }

    public MutableLiveData<Boolean> submitEnabledData() {
        return submitEnabledData;
    }

    public MutableLiveData<String> zipData() {
        return zipData;
    }

    public MutableLiveData<String> codeData() {
        return codeData;
    }

    public MutableLiveData<String> messageData() {
        return messageData;
    }

    public MutableLiveData<Integer> limitData() {
        return limitData;
    }

    public MutableLiveData<Integer> taxData() {
        return taxData;
    }

    public MutableLiveData<String> noteData() {
        return noteData;
    }

    public MutableLiveData<ItemData> itemData() {
        return itemData;
    }

    public MutableLiveData<String> emailData() {
        return emailData;
    }

    public MutableLiveData<Boolean> statusShownData() {
        return statusShownData;
    }

    public MutableLiveData<Boolean> rowsHiddenData() {
        return rowsHiddenData;
    }

    public MutableLiveData<Integer> captionData() {
        return captionData;
    }

    public MutableLiveData<String> nameData() {
        return nameData;
    }

    public MutableLiveData<String> errorData() {
        return errorData;
    }

    public MutableLiveData<String> addressData() {
        return addressData;
    }

    public MutableLiveData<String> phoneData() {
        return phoneData;
    }

    public MutableLiveData<Integer> countData() {
        return countData;
    }

    /** Chooses option 0 to 3: the form shows that option's label, divider and containers. */
    public void selectOption(int option) {
        // setValue must run on the main thread. Values outside 0 to 3 are stored as given, with no
        // check.
        optionData.setValue(option);
    }

    /** Shows the editor rows in place of the option rows. */
    public void openEditor() {
        // Only ever sets the flag to true; nothing in this class turns it back to false.
        rowsHiddenData.setValue(true);
    }
}

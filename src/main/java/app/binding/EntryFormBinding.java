/*
 * Binds a detail-entry form to a DetailViewModel: LiveData values from the model fill text views,
 * inputs, visibilities and text styles, while edits and row clicks flow back into the model. Each
 * LiveData read during a pass is registered under a local field id from 0 to 18. A change to it
 * reaches onFieldChange, which sets bit 1 << id in dirtyFlags so that executeBindings runs again.
 * Setters for the view model and four click listeners set higher bits in the same way, and
 * invalidateAll sets 0x1000000 to ask for a full refresh. executeBindings takes and clears those
 * bits under the object lock, derives the values to show, and writes only to views whose guard
 * bits are set. Typing in the eight inputs runs watchers that write into the model, and the five
 * internal row handlers go through handleClick.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;

import app.adapters.BindingAdapters;
import app.callback.ClickHandler;
import app.model.ItemData;
import app.res.Colors;
import app.res.Ids;
import app.res.ResourceIds;
import app.util.NumberFormatter;
import app.util.ViewBindingUtils;
import app.viewmodel.DetailViewModel;

/**
 * Keeps a final reference to each bound view and the bit sets that record stale expressions; the
 * listener and viewModel fields that the setters write are inherited, and the four views named in
 * sViewsWithIds go to the superclass constructor.
 */
public class EntryFormBinding extends BaseBinding implements ClickHandler.Listener {

    /**
     * No included sub-layouts, so mapBindings is given no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places four views found by id in fixed slots 44 to 47 of the bindings array; the constructor
     * passes those slots to the superclass instead of keeping its own fields for them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(Ids.linearLayout, 44);
        sViewsWithIds.put(Ids.swipeRefreshLayout, 45);
        sViewsWithIds.put(Ids.secondRecyclerView, 46);
        sViewsWithIds.put(Ids.recyclerView, 47);
    }

    /**
     * Each view comes from slots 0 to 43 of the mapped array and is cast once in the constructor,
     * so a layout with a different view type in a slot fails there with ClassCastException.
     */
    private final ConstraintLayout rootLayout;
    private final ImageView iconView;
    private final View firstDivider;
    private final RelativeLayout firstRow;
    private final TextView firstLabel;
    private final View secondDivider;
    private final View thirdDivider;
    private final RelativeLayout secondRow;
    private final TextView secondLabel;
    private final View fourthDivider;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView messageView;
    private final TextView footerView;
    private final TextView captionView;
    private final LinearLayoutCompat firstContainer;
    private final LinearLayoutCompat secondContainer;
    private final NestedScrollView scrollView;
    private final TextView dateView;
    private final TextView amountView;
    private final TextView currencyView;
    private final RelativeLayout firstButtonRow;
    private final TextView summaryView;
    private final RelativeLayout secondaryRow;
    private final RelativeLayout statusRow;
    private final LinearLayoutCompat controlsContainer;
    private final RelativeLayout footerRow;
    private final TextView errorView;
    private final TextInputEditText nameInput;
    private final TextInputEditText emailInput;
    private final TextInputEditText phoneInput;
    private final TextInputEditText cityInput;
    private final TextInputEditText zipInput;
    private final LinearLayoutCompat buttonContainer;
    private final RelativeLayout removeRow;
    private final TextInputEditText addressInput;
    private final TextInputEditText noteInput;
    private final TextInputEditText codeInput;
    private final RelativeLayout submitRow;
    private final TextView hintView;
    private final View topDivider;
    private final View bottomDivider;
    private final RelativeLayout deleteRow;
    private final TextView helperView;

    /**
     * These are created once in the constructor, and each id given to them matches a case of
     * handleClick: 1 for removeRow, 2 for deleteRow, 3 for firstRow, 4 for secondRow and 5 for
     * firstButtonRow.
     */
    private final View.OnClickListener firstRowClickListener;
    private final View.OnClickListener removeClickListener;
    private final View.OnClickListener editClickListener;
    private final View.OnClickListener deleteClickListener;
    private final View.OnClickListener secondRowClickListener;

    /**
     * Runs when the user edits nameInput: it reads the text and writes it into the model's name
     * LiveData, and with no view model or a null LiveData the edit is not stored. The write can
     * then notify the observer registered under id 14, which sets bit 0x4000 and leads to
     * nameInput being rebound.
     */
    private InverseBindingListener nameInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingAdapters.getText(nameInput);
            DetailViewModel model = viewModel;
            MutableLiveData data = model != null ? model.nameData() : null;
            if (data != null) data.setValue(value);
        }
    };

    /**
     * Same pattern for emailInput, writing into emailData, which is observed under id 10 (bit
     * 0x400).
     */
    private InverseBindingListener emailInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingAdapters.getText(emailInput);
            DetailViewModel model = viewModel;
            MutableLiveData data = model != null ? model.emailData() : null;
            if (data != null) data.setValue(value);
        }
    };

    /**
     * Same pattern for phoneInput, writing into phoneData, which is observed under id 17 (bit
     * 0x20000).
     */
    private InverseBindingListener phoneInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingAdapters.getText(phoneInput);
            DetailViewModel model = viewModel;
            MutableLiveData data = model != null ? model.phoneData() : null;
            if (data != null) data.setValue(value);
        }
    };

    /**
     * Same pattern for cityInput, writing into cityData, which is observed under id 0 (bit 0x1).
     */
    private InverseBindingListener cityInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingAdapters.getText(cityInput);
            DetailViewModel model = viewModel;
            MutableLiveData data = model != null ? model.cityData() : null;
            if (data != null) data.setValue(value);
        }
    };

    /**
     * Same pattern for zipInput, writing into zipData, which is observed under id 3 (bit 0x8).
     */
    private InverseBindingListener zipInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingAdapters.getText(zipInput);
            DetailViewModel model = viewModel;
            MutableLiveData data = model != null ? model.zipData() : null;
            if (data != null) data.setValue(value);
        }
    };

    /**
     * Same pattern for addressInput, writing into addressData, which is observed under id 16 (bit
     * 0x10000).
     */
    private InverseBindingListener addressInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingAdapters.getText(addressInput);
            DetailViewModel model = viewModel;
            MutableLiveData data = model != null ? model.addressData() : null;
            if (data != null) data.setValue(value);
        }
    };

    /**
     * Same pattern for noteInput, writing into noteData, which is observed under id 8 (bit 0x100).
     */
    private InverseBindingListener noteInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingAdapters.getText(noteInput);
            DetailViewModel model = viewModel;
            MutableLiveData data = model != null ? model.noteData() : null;
            if (data != null) data.setValue(value);
        }
    };

    /**
     * Same pattern for codeInput, writing into codeData, which is observed under id 4 (bit 0x10).
     */
    private InverseBindingListener codeInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = BindingAdapters.getText(codeInput);
            DetailViewModel model = viewModel;
            MutableLiveData data = model != null ? model.codeData() : null;
            if (data != null) data.setValue(value);
        }
    };

    // Bit sets marking which bound expressions must be re-evaluated.
    private long dirtyFlags = -1L;
    /**
     * Setters and change handlers touch only dirtyFlags. The bits tested in flags2 during a pass
     * are ORed into the local copy inside executeBindings, and this field is only ever reset to
     * zero.
     */
    private long dirtyFlags2 = -1L;

    /**
     * mapBindings walks the view tree under root and returns 48 slots, holding views found by
     * binding tag or by the ids in sViewsWithIds.
     */
    public EntryFormBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 48, sIncludes, sViewsWithIds));
    }

    /**
     * The 19 passed up matches local field ids 0 through 18, which onFieldChange and
     * updateLiveDataRegistration use for the observed LiveData.
     */
    private EntryFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 19,
                (RecyclerView) bindings[47],
                (LinearLayoutCompat) bindings[44],
                (RecyclerView) bindings[46],
                (SwipeRefreshLayout) bindings[45]);

        // Each view's tag is cleared right after its reference is stored, so the layout's binding
        // tags do not stay on the views; every view below is handled the same way.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);

        this.firstDivider = (View) bindings[10];
        this.firstDivider.setTag(null);

        this.firstRow = (RelativeLayout) bindings[11];
        this.firstRow.setTag(null);

        this.firstLabel = (TextView) bindings[12];
        this.firstLabel.setTag(null);

        this.secondDivider = (View) bindings[13];
        this.secondDivider.setTag(null);

        this.thirdDivider = (View) bindings[14];
        this.thirdDivider.setTag(null);

        this.secondRow = (RelativeLayout) bindings[15];
        this.secondRow.setTag(null);

        this.secondLabel = (TextView) bindings[16];
        this.secondLabel.setTag(null);

        this.fourthDivider = (View) bindings[17];
        this.fourthDivider.setTag(null);

        this.titleView = (TextView) bindings[18];
        this.titleView.setTag(null);

        this.subtitleView = (TextView) bindings[19];
        this.subtitleView.setTag(null);

        this.messageView = (TextView) bindings[2];
        this.messageView.setTag(null);

        this.footerView = (TextView) bindings[20];
        this.footerView.setTag(null);

        this.captionView = (TextView) bindings[21];
        this.captionView.setTag(null);

        this.firstContainer = (LinearLayoutCompat) bindings[22];
        this.firstContainer.setTag(null);

        this.secondContainer = (LinearLayoutCompat) bindings[23];
        this.secondContainer.setTag(null);

        this.scrollView = (NestedScrollView) bindings[24];
        this.scrollView.setTag(null);

        this.dateView = (TextView) bindings[25];
        this.dateView.setTag(null);

        this.amountView = (TextView) bindings[26];
        this.amountView.setTag(null);

        this.currencyView = (TextView) bindings[27];
        this.currencyView.setTag(null);

        this.firstButtonRow = (RelativeLayout) bindings[28];
        this.firstButtonRow.setTag(null);

        this.summaryView = (TextView) bindings[29];
        this.summaryView.setTag(null);

        this.secondaryRow = (RelativeLayout) bindings[3];
        this.secondaryRow.setTag(null);

        this.statusRow = (RelativeLayout) bindings[30];
        this.statusRow.setTag(null);

        this.controlsContainer = (LinearLayoutCompat) bindings[31];
        this.controlsContainer.setTag(null);

        this.footerRow = (RelativeLayout) bindings[32];
        this.footerRow.setTag(null);

        this.errorView = (TextView) bindings[33];
        this.errorView.setTag(null);

        this.nameInput = (TextInputEditText) bindings[34];
        this.nameInput.setTag(null);

        this.emailInput = (TextInputEditText) bindings[35];
        this.emailInput.setTag(null);

        this.phoneInput = (TextInputEditText) bindings[36];
        this.phoneInput.setTag(null);

        this.cityInput = (TextInputEditText) bindings[37];
        this.cityInput.setTag(null);

        this.zipInput = (TextInputEditText) bindings[38];
        this.zipInput.setTag(null);

        this.buttonContainer = (LinearLayoutCompat) bindings[39];
        this.buttonContainer.setTag(null);

        this.removeRow = (RelativeLayout) bindings[4];
        this.removeRow.setTag(null);

        this.addressInput = (TextInputEditText) bindings[40];
        this.addressInput.setTag(null);

        this.noteInput = (TextInputEditText) bindings[41];
        this.noteInput.setTag(null);

        this.codeInput = (TextInputEditText) bindings[42];
        this.codeInput.setTag(null);

        this.submitRow = (RelativeLayout) bindings[43];
        this.submitRow.setTag(null);

        this.hintView = (TextView) bindings[5];
        this.hintView.setTag(null);

        this.topDivider = (View) bindings[6];
        this.topDivider.setTag(null);

        this.bottomDivider = (View) bindings[7];
        this.bottomDivider.setTag(null);

        this.deleteRow = (RelativeLayout) bindings[8];
        this.deleteRow.setTag(null);

        this.helperView = (TextView) bindings[9];
        this.helperView.setTag(null);

        // Stores this binding on the root view so the library can look it up again from that view.
        setRootTag(root);

        // The handlers are built after every view is assigned, but they are attached only by the
        // first full pass of executeBindings.
        this.firstRowClickListener = new ClickHandler(this, 3);
        this.removeClickListener = new ClickHandler(this, 1);
        this.editClickListener = new ClickHandler(this, 5);
        this.deleteClickListener = new ClickHandler(this, 2);
        this.secondRowClickListener = new ClickHandler(this, 4);

        // Asks for the first full pass. That pass is the only one that attaches the internal click
        // handlers and text watchers, because they are guarded by bit 0x1000000 alone. It also
        // replaces the initial -1 flags with that single bit.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0 || dirtyFlags2 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1000000L;
            dirtyFlags2 = 0;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCityData((MutableLiveData) object, fieldId);
            case 1:
                return onChangeOptionData((MutableLiveData) object, fieldId);
            case 2:
                return onChangeSubmitEnabledData((MutableLiveData) object, fieldId);
            case 3:
                return onChangeZipData((MutableLiveData) object, fieldId);
            case 4:
                return onChangeCodeData((MutableLiveData) object, fieldId);
            case 5:
                return onChangeMessageData((MutableLiveData) object, fieldId);
            case 6:
                return onChangeLimitData((MutableLiveData) object, fieldId);
            case 7:
                return onChangeTaxData((MutableLiveData) object, fieldId);
            case 8:
                return onChangeNoteData((MutableLiveData) object, fieldId);
            case 9:
                return onChangeItemData((MutableLiveData) object, fieldId);
            case 10:
                return onChangeEmailData((MutableLiveData) object, fieldId);
            case 11:
                return onChangeStatusShownData((MutableLiveData) object, fieldId);
            case 12:
                return onChangeRowsHiddenData((MutableLiveData) object, fieldId);
            case 13:
                return onChangeCaptionData((MutableLiveData) object, fieldId);
            case 14:
                return onChangeNameData((MutableLiveData) object, fieldId);
            case 15:
                return onChangeErrorData((MutableLiveData) object, fieldId);
            case 16:
                return onChangeAddressData((MutableLiveData) object, fieldId);
            case 17:
                return onChangePhoneData((MutableLiveData) object, fieldId);
            case 18:
                return onChangeCountData((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * LiveData observers report field id 0, so only that id sets the bit for local id 11 (1 << 11
     * = 0x800), which drives statusRow visibility. Any other field id returns false and leaves the
     * flags alone; the handlers below follow the same rule.
     */
    private boolean onChangeStatusShownData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is part of the 0x1840042 guard, so a new limit makes amountView be recomputed.
     */
    private boolean onChangeLimitData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 starts the widest recalculation, covering titles, label styles, option visibilities,
     * the subtitle and the amount text.
     */
    private boolean onChangeOptionData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8000 drives errorView, including its fallback to the default error string.
     */
    private boolean onChangeErrorData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4000 rewrites nameInput from the model.
     */
    private boolean onChangeNameData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 rewrites cityInput from the model.
     */
    private boolean onChangeCityData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 rewrites emailInput from the model.
     */
    private boolean onChangeEmailData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 rewrites phoneInput from the model.
     */
    private boolean onChangePhoneData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 rewrites zipInput from the model.
     */
    private boolean onChangeZipData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 updates only the enabled state of submitRow.
     */
    private boolean onChangeSubmitEnabledData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 rewrites codeInput from the model.
     */
    private boolean onChangeCodeData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 rewrites addressInput from the model.
     */
    private boolean onChangeAddressData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2000 re-formats captionView.
     */
    private boolean onChangeCaptionData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 rewrites messageView.
     */
    private boolean onChangeMessageData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x200 refreshes dateView and secondaryRow, and through the 0x1800202 guard it also
     * refreshes the subtitle totals.
     */
    private boolean onChangeItemData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 rewrites noteInput from the model.
     */
    private boolean onChangeNoteData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1000 toggles the two groups of three row views.
     */
    private boolean onChangeRowsHiddenData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 re-formats the tax text in currencyView.
     */
    private boolean onChangeTaxData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40000 refreshes both amountView and summaryView.
     */
    private boolean onChangeCountData(MutableLiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (72 == variableId) {
            setAddClickListener((View.OnClickListener) value);
        } else if (154 == variableId) {
            setDeleteClickListener((View.OnClickListener) value);
        } else if (8 == variableId) {
            setBackClickListener((View.OnClickListener) value);
        } else if (12 == variableId) {
            setSaveClickListener((View.OnClickListener) value);
        } else if (193 == variableId) {
            setViewModel((DetailViewModel) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setBackClickListener(View.OnClickListener listener) {
        this.backListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setSaveClickListener(View.OnClickListener listener) {
        this.saveListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setAddClickListener(View.OnClickListener listener) {
        this.addListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setDeleteClickListener(View.OnClickListener listener) {
        this.deleteListener = listener;
        synchronized (this) {
            dirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    public void setViewModel(DetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(193);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int clickId, View view) {
        DetailViewModel model = this.viewModel;
        switch (clickId) {
            case 1: {
                if (model != null) {
                    model.selectOption(2);
                }
                break;
            }
            case 2: {
                if (model != null) {
                    model.selectOption(3);
                }
                break;
            }
            case 3: {
                if (model != null) {
                    model.selectOption(0);
                }
                break;
            }
            case 4: {
                if (model != null) {
                    model.selectOption(1);
                }
                break;
            }
            case 5: {
                if (model != null) {
                    model.openEditor();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        long flags2;
        // Taking and zeroing both words in one locked step means a change that arrives during the
        // pass sets fresh bits, which the next pass binds instead of losing them.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
            flags2 = this.dirtyFlags2;
            this.dirtyFlags2 = 0;
        }

        // The fields are copied once, so the whole pass works from one consistent set even if a
        // setter runs while it is binding.
        View.OnClickListener addListener = this.addListener;
        View.OnClickListener deleteListener = this.deleteListener;
        View.OnClickListener backListener = this.backListener;
        View.OnClickListener saveListener = this.saveListener;
        DetailViewModel model = this.viewModel;

        // Every local gets a value on each path below, including else branches that assign null, 0
        // or false, because Java requires definite assignment before the later reads.
        String cityValue;
        LiveData optionData;
        int statusRowVisibility;
        boolean hasError;
        boolean hasCount;
        boolean submitEnabled;
        String codeValue;
        String noteValue;
        LiveData itemData;
        boolean isOption2;
        int option3Visibility;
        ItemData item;
        String titleText;
        String emailValue;
        String taxText;
        boolean isOption3;
        int itemPrice;
        boolean isOption0;
        String addressValue;
        Integer countValue;
        int option0Visibility;
        String zipValue;
        boolean isOption1;
        int secondaryRowVisibility;
        int option1Visibility;
        String footerText;
        String nameValue;
        Integer optionValue;
        String phoneValue;
        String dateText;
        String captionText;
        String messageValue;
        String errorText;
        LiveData countData;
        int scrollVisibility;
        int option2Visibility;
        int rowsVisibility;
        int altRowsVisibility;

        // 0x187ffff covers the nineteen LiveData bits (0x7ffff), the view-model bit and the
        // full-invalidate bit. A change to a click listener alone skips this stage, and each value
        // gets its default.
        if ((flags & 0x187ffffL) != 0L) {
            if ((flags & 0x1800001L) != 0L) {
                // Registering the LiveData under id 0 makes a later change call onFieldChange with
                // 0, which sets bit 0x1 again. Passing null when there is no model drops any
                // earlier registration.
                LiveData data = model != null ? model.cityData() : null;
                updateLiveDataRegistration(0, data);
                cityValue = data != null ? (String) data.getValue() : null;
            } else {
                cityValue = null;
            }

            // The item bit 0x200 is in this guard too, because the subtitle depends on both the
            // option and the item.
            if ((flags & 0x1800202L) != 0L) {
                optionData = model != null ? model.optionData() : null;
                updateLiveDataRegistration(1, optionData);
                optionValue = optionData != null ? (Integer) optionData.getValue() : null;
                // safeUnbox turns a null option into 0, so an unset option behaves as option 0:
                // the title and footer take their selected strings and option0Visibility is
                // VISIBLE.
                int option = ViewDataBinding.safeUnbox(optionValue);
                long optionFlags = flags & 0x1800002L;
                if (optionFlags != 0L) {
                    isOption1 = option == 1;
                    isOption3 = option == 3;
                    isOption2 = option == 2;
                    // True for 2, 3 and any larger value, and scrollView is shown only in that
                    // case.
                    boolean isMultiOption = option > 1;
                    if (optionFlags != 0L) {
                        // Option 1 ORs 0x14 into flags2, and its 0x10 bit makes
                        // Colors.selected available. Any other option ORs 0xA, and its 8 bit
                        // makes Colors.unselected available.
                        flags2 |= isOption1 ? 0x14L : 0xAL;
                    }
                    if (optionFlags != 0L) {
                        // 0x10000000000000 (option 3) later makes selectedStyle Colors.selected,
                        // and 0x8000000000000 (not option 3) makes unselectedStyle
                        // Colors.unselected.
                        flags |= isOption3 ? 0x4010000000000000L : 0x2008000000000000L;
                    }
                    if ((flags & 0x1800002L) != 0L) {
                        // For option 2, bit 0x4000000000000 later gives hintView Colors.selected
                        // directly; for any other option, 0x2000000000000 forces unselectedStyle
                        // to Colors.unselected.
                        flags |= isOption2 ? 0x4000100000000L : 0x2000080000000L;
                    }
                    if ((flags & 0x1000000000000000L) != 0L) {
                        // Acts only if the has-count bit 0x1000000000000000 is already present. It
                        // chooses between the selected (0x4000000000) and default (0x2000000000)
                        // limit strings built near the end.
                        flags |= isOption2 ? 0x4000000000L : 0x2000000000L;
                    }
                    if ((flags & 0x1800002L) != 0L) {
                        flags |= isMultiOption ? 0x100000000000L : 0x80000000000L;
                    }
                    // GONE rather than INVISIBLE, so the views of options that are not selected
                    // take no layout space.
                    option1Visibility = isOption1 ? View.VISIBLE : View.GONE;
                    option3Visibility = isOption3 ? View.VISIBLE : View.GONE;
                    option2Visibility = isOption2 ? View.VISIBLE : View.GONE;
                    scrollVisibility = isMultiOption ? View.VISIBLE : View.GONE;
                } else {
                    isOption3 = false;
                    isOption2 = false;
                    option1Visibility = 0;
                    isOption1 = false;
                    scrollVisibility = 0;
                    option3Visibility = 0;
                    option2Visibility = 0;
                }

                // Computed outside the inner guard because the item path also needs it to choose
                // between the two subtitle totals.
                isOption0 = option == 0;

                if ((flags & 0x1800002L) != 0L) {
                    // Of these bits, 0x1000000000 marks option 0 for selectedStyle and 0x800000000
                    // marks any other option for unselectedStyle.
                    flags |= isOption0 ? 0x1001444000000L : 0x800a22000000L;
                }

                if ((flags & 0x1800202L) != 0L) {
                    // Exactly one of 0x10000000 (option 0, units total) or 0x8000000 (other
                    // options, price times quantity) is set, so only the total the subtitle will
                    // show gets computed.
                    flags |= isOption0 ? 0x10000000L : 0x8000000L;
                }

                if ((flags & 0x1800002L) != 0L) {
                    titleText = isOption0 ? titleView.getResources().getString(ResourceIds.titleSelected) : titleView.getResources().getString(ResourceIds.titleDefault);
                    footerText = isOption0 ? footerView.getResources().getString(ResourceIds.footerSelected) : footerView.getResources().getString(ResourceIds.footerDefault);
                    option0Visibility = isOption0 ? View.VISIBLE : View.GONE;
                } else {
                    titleText = null;
                    option0Visibility = 0;
                    footerText = null;
                }
            } else {
                titleText = null;
                footerText = null;
                optionData = null;
                option0Visibility = 0;
                isOption3 = false;
                isOption0 = false;
                isOption2 = false;
                option1Visibility = 0;
                isOption1 = false;
                scrollVisibility = 0;
                option3Visibility = 0;
                option2Visibility = 0;
                optionValue = null;
            }

            if ((flags & 0x1800004L) != 0L) {
                LiveData data = model != null ? model.submitEnabledData() : null;
                updateLiveDataRegistration(2, data);
                // A null Boolean unboxes to false, so submitRow stays disabled until the model
                // holds true.
                submitEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                submitEnabled = false;
            }

            if ((flags & 0x1800008L) != 0L) {
                LiveData data = model != null ? model.zipData() : null;
                updateLiveDataRegistration(3, data);
                zipValue = data != null ? (String) data.getValue() : null;
            } else {
                zipValue = null;
            }

            if ((flags & 0x1800010L) != 0L) {
                LiveData data = model != null ? model.codeData() : null;
                updateLiveDataRegistration(4, data);
                codeValue = data != null ? (String) data.getValue() : null;
            } else {
                codeValue = null;
            }

            if ((flags & 0x1800020L) != 0L) {
                LiveData data = model != null ? model.messageData() : null;
                updateLiveDataRegistration(5, data);
                messageValue = data != null ? (String) data.getValue() : null;
            } else {
                messageValue = null;
            }

            if ((flags & 0x1800080L) != 0L) {
                LiveData data = model != null ? model.taxData() : null;
                updateLiveDataRegistration(7, data);
                // The Integer may be null and is passed on as it is. The formatted amount fills
                // the single argument of the taxFormat string.
                String taxAmount = NumberFormatter.formatCurrency(data != null ? (Integer) data.getValue() : null);
                taxText = currencyView.getResources().getString(ResourceIds.taxFormat, taxAmount);
            } else {
                taxText = null;
            }

            if ((flags & 0x1800100L) != 0L) {
                LiveData data = model != null ? model.noteData() : null;
                updateLiveDataRegistration(8, data);
                noteValue = data != null ? (String) data.getValue() : null;
            } else {
                noteValue = null;
            }

            long itemFlags = flags & 0x1800200L;
            if (itemFlags != 0L) {
                itemData = model != null ? model.itemData() : null;
                updateLiveDataRegistration(9, itemData);
                // A null item counts as price 0 with no name, so dateView shows the formatted 0
                // and secondaryRow is visible.
                item = itemData != null ? (ItemData) itemData.getValue() : null;

                String itemName;
                if (item != null) {
                    itemPrice = item.getPrice();
                    itemName = item.getName();
                } else {
                    itemPrice = 0;
                    itemName = null;
                }
                String priceText = NumberFormatter.formatNumber(itemPrice);

                int nameLength = itemName != null ? itemName.length() : 0;

                dateText = dateView.getResources().getString(ResourceIds.numberFormat, priceText);

                // secondaryRow is shown only when the name is null or empty. For example, a name
                // of "" has length 0 and gives VISIBLE, while "Tea" gives GONE.
                boolean hasName = nameLength > 0;

                if (itemFlags != 0L) {
                    flags |= hasName ? 0x400000000000000L : 0x200000000000000L;
                }

                secondaryRowVisibility = hasName ? View.GONE : View.VISIBLE;
            } else {
                dateText = null;
                secondaryRowVisibility = 0;
                item = null;
                itemData = null;
                itemPrice = 0;
            }

            if ((flags & 0x1800400L) != 0L) {
                LiveData data = model != null ? model.emailData() : null;
                updateLiveDataRegistration(10, data);
                emailValue = data != null ? (String) data.getValue() : null;
            } else {
                emailValue = null;
            }

            long statusFlags = flags & 0x1800800L;
            if (statusFlags != 0L) {
                LiveData data = model != null ? model.statusShownData() : null;
                updateLiveDataRegistration(11, data);
                // True hides statusRow, and false or null shows it.
                boolean statusShown = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);

                if (statusFlags != 0L) {
                    flags |= statusShown ? 0x40000000000L : 0x20000000000L;
                }

                statusRowVisibility = statusShown ? View.GONE : View.VISIBLE;
            } else {
                statusRowVisibility = 0;
            }

            long rowsFlags = flags & 0x1801000L;
            if (rowsFlags != 0L) {
                LiveData data = model != null ? model.rowsHiddenData() : null;
                updateLiveDataRegistration(12, data);
                // True shows removeRow, bottomDivider and deleteRow and hides firstRow,
                // thirdDivider and secondRow. False, or null through safeUnbox, does the reverse,
                // so exactly one group of three is visible.
                boolean rowsHidden = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);

                if (rowsFlags != 0L) {
                    flags |= rowsHidden ? 0x40010000000000L : 0x20008000000000L;
                }

                altRowsVisibility = rowsHidden ? View.VISIBLE : View.GONE;
                rowsVisibility = rowsHidden ? View.GONE : View.VISIBLE;
            } else {
                rowsVisibility = 0;
                altRowsVisibility = 0;
            }

            if ((flags & 0x1802000L) != 0L) {
                LiveData data = model != null ? model.captionData() : null;
                updateLiveDataRegistration(13, data);
                // The Integer goes to formatCurrency unchanged, even when it is null.
                captionText = NumberFormatter.formatCurrency(data != null ? (Integer) data.getValue() : null);
            } else {
                captionText = null;
            }

            if ((flags & 0x1804000L) != 0L) {
                LiveData data = model != null ? model.nameData() : null;
                updateLiveDataRegistration(14, data);
                nameValue = data != null ? (String) data.getValue() : null;
            } else {
                nameValue = null;
            }

            long errorFlags = flags & 0x1808000L;
            if (errorFlags != 0L) {
                LiveData data = model != null ? model.errorData() : null;
                updateLiveDataRegistration(15, data);
                errorText = data != null ? (String) data.getValue() : null;

                // An empty string counts as no error, just like null. In both cases errorView
                // later gets the errorDefault string instead.
                hasError = (errorText != null ? errorText.length() : 0) > 0;

                if (errorFlags != 0L) {
                    flags |= hasError ? 0x100000000000000L : 0x80000000000000L;
                }
            } else {
                errorText = null;
                hasError = false;
            }

            if ((flags & 0x1810000L) != 0L) {
                LiveData data = model != null ? model.addressData() : null;
                updateLiveDataRegistration(16, data);
                addressValue = data != null ? (String) data.getValue() : null;
            } else {
                addressValue = null;
            }

            if ((flags & 0x1820000L) != 0L) {
                LiveData data = model != null ? model.phoneData() : null;
                updateLiveDataRegistration(17, data);
                phoneValue = data != null ? (String) data.getValue() : null;
            } else {
                phoneValue = null;
            }

            long countFlags = flags & 0x1840042L;
            if (countFlags != 0L) {
                countData = model != null ? model.countData() : null;
                updateLiveDataRegistration(18, countData);
                countValue = countData != null ? (Integer) countData.getValue() : null;

                // A null count unboxes to 0, so both null and 0 give hasCount false.
                hasCount = ViewDataBinding.safeUnbox(countValue) > 0;

                if (countFlags != 0L) {
                    flags |= hasCount ? 0x1000000000000000L : 0x800000000000000L;
                }

                // With a positive count, flags2 bit 1 asks the summary stage to format the count;
                // without one, summaryView later falls back to countEmpty.
                if ((flags & 0x1840000L) != 0L) {
                    if (hasCount) {
                        flags2 |= 1L;
                    } else {
                        flags |= 0x8000000000000000L;
                    }
                }
            } else {
                countData = null;
                hasCount = false;
                countValue = null;
            }
        } else {
            // Reached when no model-related bit is set, such as when only a click listener
            // changed. The view writes below that use these defaults are guarded by bits that are
            // clear then, so the defaults are never shown.
            rowsVisibility = 0;
            option0Visibility = 0;
            titleText = null;
            messageValue = null;
            captionText = null;
            dateText = null;
            option3Visibility = 0;
            scrollVisibility = 0;
            option2Visibility = 0;
            altRowsVisibility = 0;
            footerText = null;
            option1Visibility = 0;
            errorText = null;
            countData = null;
            countValue = null;
            addressValue = null;
            item = null;
            zipValue = null;
            cityValue = null;
            phoneValue = null;
            emailValue = null;
            nameValue = null;
            itemData = null;
            optionData = null;
            isOption0 = false;
            isOption1 = false;
            isOption3 = false;
            itemPrice = 0;
            isOption2 = false;
            statusRowVisibility = 0;
            taxText = null;
            secondaryRowVisibility = 0;
            optionValue = null;
            hasError = false;
            hasCount = false;
            codeValue = null;
            submitEnabled = false;
            noteValue = null;
        }

        long optionFlags = flags & 0x1800002L;
        int firstContainerVisibility;
        if (optionFlags != 0L) {
            // firstContainer is shown for options 0 and 1, including a null option read as 0.
            boolean isFirstOrSecond = isOption0 || isOption1;
            if (optionFlags != 0L) {
                flags |= isFirstOrSecond ? 0x400000000000L : 0x200000000000L;
            }
            firstContainerVisibility = isFirstOrSecond ? View.VISIBLE : View.GONE;
        } else {
            firstContainerVisibility = 0;
        }

        int unselectedStyle;
        // Becomes Colors.unselected if any not-option bit is present: not 3 (0x8000000000000), not
        // 0 (0x800000000) or not 1 (flags2 8). Any option value satisfies at least two of these,
        // so after an option pass this is Colors.unselected.
        if ((flags & 0x8000800000000L) == 0L && (flags2 & 8L) == 0L) {
            unselectedStyle = 0;
        } else {
            unselectedStyle = Colors.unselected;
        }

        if ((flags & 0x1808000L) != 0L) {
            // Replaces null or empty error text with errorDefault, so when this guard fires
            // errorView shows either the model's text or the default.
            if (!hasError) {
                errorText = errorView.getResources().getString(ResourceIds.errorDefault);
            }
        } else {
            errorText = null;
        }

        int selectedStyle;
        // Colors.selected for option 0 (0x1000000000), option 3 (0x10000000000000) or option 1
        // (flags2 0x10). For option 2 none of these is set and the value stays 0, which is why
        // hintView takes its style from bit 0x4000000000000.
        if ((flags & 0x10001000000000L) == 0L && (flags2 & 0x10L) == 0L) {
            selectedStyle = 0;
        } else {
            selectedStyle = Colors.selected;
        }

        String unitsTotalText;
        String subtotalText;
        String summaryText;
        // Entered when a total or the count text is needed. 0x18000000 comes from the
        // option-and-item stage, flags2 bit 1 from a positive count and 0x1000000000000000 from
        // hasCount.
        if ((flags & 0x1000000018000000L) == 0L && (flags2 & 1L) == 0L) {
            summaryText = null;
            subtotalText = null;
            unitsTotalText = null;
        } else {
            if ((flags & 0x1000000000000000L) != 0L) {
                // Reads the option again under the same id 1, falling back to the first-stage
                // value when there is no model. The result picks the selected or default limit
                // string.
                LiveData data = model != null ? model.optionData() : optionData;
                updateLiveDataRegistration(1, data);
                isOption2 = ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : optionValue) == 2;

                if ((flags & 0x1800002L) != 0L) {
                    flags |= isOption2 ? 0x4000100000000L : 0x2000080000000L;
                }

                if ((flags & 0x1000000000000000L) != 0L) {
                    flags |= isOption2 ? 0x4000000000L : 0x2000000000L;
                }
            }

            if ((flags & 0x18000000L) != 0L) {
                LiveData data = model != null ? model.itemData() : itemData;
                updateLiveDataRegistration(9, data);
                // If the LiveData is null, item keeps the value read in the first stage.
                if (data != null) {
                    item = (ItemData) data.getValue();
                }

                if ((flags & 0x8000000L) != 0L) {
                    int quantity;
                    if (item != null) {
                        quantity = item.getQuantity();
                        itemPrice = item.getPrice();
                    } else {
                        quantity = 0;
                    }
                    // The product is taken as a long, so it does not wrap past Integer.MAX_VALUE.
                    // Example: price 250 times quantity 4 formats 1000.
                    subtotalText = NumberFormatter.formatCurrency((long) itemPrice * quantity);
                } else {
                    subtotalText = null;
                }

                if ((flags & 0x10000000L) != 0L) {
                    int units;
                    int unitCost;
                    if (item != null) {
                        units = item.getUnits();
                        unitCost = item.getUnitCost();
                    } else {
                        units = 0;
                        unitCost = 0;
                    }
                    // For example, a unit cost of 120 and 3 units format 360.
                    unitsTotalText = NumberFormatter.formatCurrency((long) unitCost * units);
                } else {
                    unitsTotalText = null;
                }
            } else {
                subtotalText = null;
                unitsTotalText = null;
            }

            // Passes the formatted count as the argument of numberFormat, the same resource
            // dateView uses for the price. For example, a count of 7 supplies formatNumber(7).
            if ((flags2 & 1L) != 0L) {
                if (model != null) {
                    countData = model.countData();
                }
                updateLiveDataRegistration(18, countData);
                if (countData != null) {
                    countValue = (Integer) countData.getValue();
                }
                String countText = NumberFormatter.formatNumber(ViewDataBinding.safeUnbox(countValue));
                summaryText = summaryView.getResources().getString(ResourceIds.numberFormat, countText);
            } else {
                summaryText = null;
            }
        }

        // Option 0 shows the units total and any other option the price-times-quantity subtotal.
        // When neither the option nor the item changed, the subtitle is left as it is.
        boolean subtitleChanged = (flags & 0x1800202L) != 0L;
        if (subtitleChanged) {
            if (isOption0) {
                subtotalText = unitsTotalText;
            }
        } else {
            subtotalText = null;
        }

        long labelFlags = flags & 0x1800002L;
        int firstLabelStyle;
        int secondLabelStyle;
        int helperStyle;
        if (labelFlags != 0L) {
            // Each label is styled as selected only for its own option: firstLabel for 0,
            // secondLabel for 1 and helperView for 3. hintView, tied to option 2, is resolved
            // further down.
            firstLabelStyle = isOption0 ? selectedStyle : unselectedStyle;
            helperStyle = isOption3 ? selectedStyle : unselectedStyle;
            secondLabelStyle = isOption1 ? selectedStyle : unselectedStyle;
        } else {
            secondLabelStyle = 0;
            helperStyle = 0;
            firstLabelStyle = 0;
        }

        long summaryFlags = flags & 0x1840000L;
        if (summaryFlags != 0L) {
            // With no positive count, summaryView shows countEmpty instead of a formatted number.
            if (!hasCount) {
                summaryText = summaryView.getResources().getString(ResourceIds.countEmpty);
            }
        } else {
            summaryText = null;
        }

        String limitTextSelected;
        String amountText;
        // Only the has-count stage sets these bits, 0x4000000000 for option 2 and 0x2000000000
        // otherwise. Both strings take the formatted count first and the limit second; for
        // example, count 3 of limit 10 supplies formatNumber(3) and formatNumber(10).
        if ((flags & 0x6000000000L) != 0L) {
            LiveData limitData;
            if (model != null) {
                limitData = model.limitData();
                countData = model.countData();
            } else {
                limitData = null;
            }
            updateLiveDataRegistration(6, limitData);
            updateLiveDataRegistration(18, countData);
            Integer limitValue = limitData != null ? (Integer) limitData.getValue() : null;
            // Falls back to the count read earlier when no count LiveData is available.
            Integer currentCount = countData != null ? (Integer) countData.getValue() : countValue;
            String limitText = NumberFormatter.formatNumber(ViewDataBinding.safeUnbox(limitValue));
            String countText = NumberFormatter.formatNumber(ViewDataBinding.safeUnbox(currentCount));
            if ((flags & 0x4000000000L) != 0L) {
                limitTextSelected = amountView.getResources().getString(ResourceIds.limitSelected, countText, limitText);
            } else {
                limitTextSelected = null;
            }
            amountText = (flags & 0x2000000000L) != 0L ? amountView.getResources().getString(ResourceIds.limitDefault, countText, limitText) : null;
        } else {
            amountText = null;
            limitTextSelected = null;
        }

        // For any option other than 2, this bit makes sure the unselected style is set even if the
        // earlier test left it at 0.
        if ((flags & 0x2000000000000L) != 0L) {
            unselectedStyle = Colors.unselected;
        }
        int hintStyle = (flags & 0x4000000000000L) != 0L ? Colors.selected : selectedStyle;

        // With a positive count, option 2 takes the limitSelected text, and other options keep the
        // limitDefault text assigned above.
        if ((flags & 0x1000000000000000L) != 0L) {
            if (isOption2) {
                amountText = limitTextSelected;
            }
        } else {
            amountText = null;
        }

        if (labelFlags != 0L) {
            // hintView is styled as selected only for option 2; every other option gives it
            // unselectedStyle.
            if (!isOption2) {
                hintStyle = unselectedStyle;
            }
        } else {
            hintStyle = 0;
        }

        long countFlags = flags & 0x1840042L;
        if (countFlags != 0L) {
            // A count of zero or null empties amountView instead of showing either limit text.
            if (!hasCount) {
                amountText = "";
            }
        } else {
            amountText = null;
        }

        // The guard includes the full-invalidate bit, so the first pass sets iconView's listener
        // even if setAddClickListener was never called.
        if ((flags & 0x1080000L) != 0L) {
            iconView.setOnClickListener(addListener);
        }

        // All of these follow the option: dividers and containers show for their own option, and
        // the labels and hint take their styles.
        if (labelFlags != 0L) {
            firstDivider.setVisibility(option3Visibility);
            ViewBindingUtils.setTextAppearance(firstLabel, firstLabelStyle);
            secondDivider.setVisibility(option0Visibility);
            ViewBindingUtils.setTextAppearance(secondLabel, secondLabelStyle);
            fourthDivider.setVisibility(option1Visibility);
            BindingAdapters.setText(titleView, titleText);
            BindingAdapters.setText(footerView, footerText);
            firstContainer.setVisibility(firstContainerVisibility);
            scrollView.setVisibility(scrollVisibility);
            controlsContainer.setVisibility(option2Visibility);
            buttonContainer.setVisibility(option3Visibility);
            ViewBindingUtils.setTextAppearance(hintView, hintStyle);
            topDivider.setVisibility(option2Visibility);
            ViewBindingUtils.setTextAppearance(helperView, helperStyle);
        }

        // Applies the two complementary row groups computed from rowsHidden.
        if ((flags & 0x1801000L) != 0L) {
            firstRow.setVisibility(rowsVisibility);
            thirdDivider.setVisibility(rowsVisibility);
            secondRow.setVisibility(rowsVisibility);
            removeRow.setVisibility(altRowsVisibility);
            bottomDivider.setVisibility(altRowsVisibility);
            deleteRow.setVisibility(altRowsVisibility);
        }

        // Runs only on a full invalidate, which the constructor requests. The internal click
        // handlers and the eight inverse watchers are attached then, and later model or listener
        // changes do not attach them again.
        if ((flags & 0x1000000L) != 0L) {
            firstRow.setOnClickListener(firstRowClickListener);
            secondRow.setOnClickListener(secondRowClickListener);
            firstButtonRow.setOnClickListener(editClickListener);
            BindingAdapters.setTextWatcher(nameInput, null, null, null, nameInputWatcher);
            BindingAdapters.setTextWatcher(emailInput, null, null, null, emailInputWatcher);
            BindingAdapters.setTextWatcher(phoneInput, null, null, null, phoneInputWatcher);
            BindingAdapters.setTextWatcher(cityInput, null, null, null, cityInputWatcher);
            BindingAdapters.setTextWatcher(zipInput, null, null, null, zipInputWatcher);
            removeRow.setOnClickListener(removeClickListener);
            BindingAdapters.setTextWatcher(addressInput, null, null, null, addressInputWatcher);
            BindingAdapters.setTextWatcher(noteInput, null, null, null, noteInputWatcher);
            BindingAdapters.setTextWatcher(codeInput, null, null, null, codeInputWatcher);
            deleteRow.setOnClickListener(deleteClickListener);
        }

        // The guard is the same one that picked between the two totals, so the subtitle changes
        // only when the option or the item changed.
        if (subtitleChanged) {
            BindingAdapters.setText(subtitleView, subtotalText);
        }

        if ((flags & 0x1800020L) != 0L) {
            BindingAdapters.setText(messageView, messageValue);
        }

        if ((flags & 0x1802000L) != 0L) {
            BindingAdapters.setText(captionView, captionText);
        }

        // The listener from setDeleteClickListener goes on secondContainer, separate from the
        // internal deleteRow handler.
        if ((flags & 0x1100000L) != 0L) {
            secondContainer.setOnClickListener(deleteListener);
        }

        // Price text and secondaryRow visibility both come from the item, so they are written
        // together.
        if ((flags & 0x1800200L) != 0L) {
            BindingAdapters.setText(dateView, dateText);
            secondaryRow.setVisibility(secondaryRowVisibility);
        }

        // Written whenever the count, the limit or the option changed, because all three feed the
        // amount text.
        if (countFlags != 0L) {
            BindingAdapters.setText(amountView, amountText);
        }

        if ((flags & 0x1800080L) != 0L) {
            BindingAdapters.setText(currencyView, taxText);
        }

        if (summaryFlags != 0L) {
            BindingAdapters.setText(summaryView, summaryText);
        }

        if ((flags & 0x1800800L) != 0L) {
            statusRow.setVisibility(statusRowVisibility);
        }

        // The listener from setSaveClickListener goes on footerRow.
        if ((flags & 0x1400000L) != 0L) {
            footerRow.setOnClickListener(saveListener);
        }

        // Shows the model's error text, or errorDefault when that text is null or empty.
        if ((flags & 0x1808000L) != 0L) {
            BindingAdapters.setText(errorView, errorText);
        }

        // Each input is written only when its own LiveData bit, the view model or a full
        // invalidate is set, so a change to one field does not overwrite the text of the other
        // inputs.
        if ((flags & 0x1804000L) != 0L) {
            BindingAdapters.setText(nameInput, nameValue);
        }

        if ((flags & 0x1800400L) != 0L) {
            BindingAdapters.setText(emailInput, emailValue);
        }

        if ((flags & 0x1820000L) != 0L) {
            BindingAdapters.setText(phoneInput, phoneValue);
        }

        if ((flags & 0x1800001L) != 0L) {
            BindingAdapters.setText(cityInput, cityValue);
        }

        if ((flags & 0x1800008L) != 0L) {
            BindingAdapters.setText(zipInput, zipValue);
        }

        if ((flags & 0x1810000L) != 0L) {
            BindingAdapters.setText(addressInput, addressValue);
        }

        if ((flags & 0x1800100L) != 0L) {
            BindingAdapters.setText(noteInput, noteValue);
        }

        if ((flags & 0x1800010L) != 0L) {
            BindingAdapters.setText(codeInput, codeValue);
        }

        // Enabled only when the model's submit flag is true; null counts as false.
        if ((flags & 0x1800004L) != 0L) {
            submitRow.setEnabled(submitEnabled);
        }

        // The listener from setBackClickListener goes on submitRow, the same view whose enabled
        // state is bound just above.
        if ((flags & 0x1200000L) != 0L) {
            submitRow.setOnClickListener(backListener);
        }
    }
}

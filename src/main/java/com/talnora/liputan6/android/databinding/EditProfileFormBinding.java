/*
 * Binds a profile edit form to an observable view model and a separate handlers object: two images
 * show the cover and avatar URIs together with handlers taken from handlers, five text inputs show
 * name, bio, email, phone and address, and three input layouts show the email, phone and address
 * errors. Edits in the email, phone and address inputs are written back to the view model through
 * inverse listeners, and taps on the images open the matching picker. Every setter and property
 * change only ORs a bit into dirtyFlags and requests a rebind; executeBindings takes and clears
 * the flags, reads just the values whose mask matches and writes just those views.
 */
package com.talnora.liputan6.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talnora.bola.android.BR;
import com.talnora.bola.android.R;
import com.talnora.liputan6.android.ui.profile.fragment.ActionHandler;
import com.talnora.liputan6.android.ui.profile.fragment.EditProfileFragmentKt;
import com.talnora.liputan6.android.ui.profile.fragment.Handlers;
import com.talnora.liputan6.android.viewmodel.EditProfileViewModel;

/**
 * dirtyFlags bits: 1 view model, 2 handlers, 4 avatarUri, 8 coverUri, 16 bio, 32 name, 64
 * emailError, 128 email, 256 addressError, 512 address, 1024 phoneError, 2048 phone, 4096 full
 * refresh. Every mask in b includes 4096 and 1.
 */
public class EditProfileFormBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts; three views are found by id, into slots 11 to 13.
     */
    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds;
    public final SimpleDraweeView avatarImage;
    private final View.OnClickListener avatarImageandroidClick;
    public final SimpleDraweeView coverImage;
    private final View.OnClickListener coverImageandroidClick;
    public final EditText descriptionInput;
    public final TextInputLayout descriptionInputLayout;
    public final EditText emailInput;
    private InverseBindingListener emailInputandroidTextAttrChanged;
    public final TextInputLayout emailInputLayout;
    /**
     * All bits set until the constructor replaces them with 4096.
     */
    private long dirtyFlags = -1;
    private Handlers handlers;
    public final EditText nameInput;
    public final TextInputLayout nameInputLayout;
    private InverseBindingListener addressInputandroidTextAttrChanged;
    public final EditText phoneInput;
    private InverseBindingListener phoneInputandroidTextAttrChanged;
    public final TextInputLayout phoneInputLayout;
    private final ConstraintLayout root;
    public final TextView titleText;
    public final EditText addressInput;
    public final TextInputLayout addressInputLayout;
    /**
     * Package-private, and read by the inverse listeners each time an input changes.
     */
    EditProfileViewModel viewModel;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.textView, 11);
        viewIds.put(R.id.description_input_layout, 12);
        viewIds.put(R.id.name_input_layout, 13);
    }

    private EditProfileFormBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed fields; only the view model is registered.
        super(bindingComponent, root, 1);
        // Edits flow back in the same pairing executeBindings uses forward: emailInput with email,
        // phoneInput with phone, addressInput with address.
        this.addressInputandroidTextAttrChanged = new InverseBindingListener() {
            // Keeps the owning binding so onChange reads the current viewModel field on each call,
            // not one fixed at construction.
            final EditProfileFormBinding binding = EditProfileFormBinding.this;

            @Override
            public final void onChange() {
                String addressInputandroidTextVar = TextViewBindingAdapter.getTextString(this.binding.addressInput);
                EditProfileViewModel viewModel = this.binding.viewModel;
                // The typed text reaches the view model only when one is set; otherwise the edit
                // is not stored.
                if ((viewModel != null ? 1 : null) != null) {
                    viewModel.setAddress(addressInputandroidTextVar);
                }
            }
        };
        this.emailInputandroidTextAttrChanged = new InverseBindingListener() {
            final EditProfileFormBinding binding = EditProfileFormBinding.this;

            @Override
            public final void onChange() {
                String emailInputandroidTextVar = TextViewBindingAdapter.getTextString(this.binding.emailInput);
                EditProfileViewModel viewModel = this.binding.viewModel;
                if ((viewModel != null ? 1 : null) != null) {
                    viewModel.setEmail(emailInputandroidTextVar);
                }
            }
        };
        this.phoneInputandroidTextAttrChanged = new InverseBindingListener() {
            final EditProfileFormBinding binding = EditProfileFormBinding.this;

            @Override
            public final void onChange() {
                String phoneInputandroidTextVar = TextViewBindingAdapter.getTextString(this.binding.phoneInput);
                EditProfileViewModel viewModel = this.binding.viewModel;
                if ((viewModel != null ? 1 : null) != null) {
                    viewModel.setPhone(phoneInputandroidTextVar);
                }
            }
        };
        // Slots: 0 root, 1 cover, 2 avatar, 3 description, 4 name, 5 and 6 address layout and
        // input, 7 and 8 phone, 9 and 10 email, 11 title, 12 description layout, 13 name layout.
        Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, viewIds);
        this.avatarImage = (SimpleDraweeView) bindings[2];
        this.avatarImage.setTag(null);
        this.coverImage = (SimpleDraweeView) bindings[1];
        this.coverImage.setTag(null);
        this.nameInput = (EditText) bindings[4];
        this.nameInput.setTag(null);
        // Slots 11 to 13 come from the id map, so their tags are not cleared.
        this.nameInputLayout = (TextInputLayout) bindings[13];
        this.addressInput = (EditText) bindings[6];
        this.addressInput.setTag(null);
        this.addressInputLayout = (TextInputLayout) bindings[5];
        this.addressInputLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.emailInput = (EditText) bindings[10];
        this.emailInput.setTag(null);
        this.emailInputLayout = (TextInputLayout) bindings[9];
        this.emailInputLayout.setTag(null);
        this.phoneInput = (EditText) bindings[8];
        this.phoneInput.setTag(null);
        this.phoneInputLayout = (TextInputLayout) bindings[7];
        this.phoneInputLayout.setTag(null);
        this.titleText = (TextView) bindings[11];
        this.descriptionInput = (EditText) bindings[3];
        this.descriptionInput.setTag(null);
        this.descriptionInputLayout = (TextInputLayout) bindings[12];
        setRootTag(root);
        // Callback ids 2 and 1 choose the avatar and cover picker in _internalCallbackOnClick.
        this.avatarImageandroidClick = new OnClickListener(this, 2);
        this.coverImageandroidClick = new OnClickListener(this, 1);
        // Schedules the first full pass, which installs the click listeners and text watchers.
        markAllDirty();
    }

    public final void markAllDirty() {
        synchronized (this) {
            // Assigns rather than ORs: 4096 is in every mask, so the other bits would add nothing.
            this.dirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // No included bindings, so only this binding's flags count.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public final void setHandlers(Handlers handlers) {
        // handlers is not registered for change events; only replacing it through this setter sets
        // bit 2 and refreshes both images.
        this.handlers = handlers;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    public final void setViewModel(EditProfileViewModel viewModel) {
        // Registers as observer under local field id 0; property ids then arrive in onFieldChange
        // and setDirtyFlag.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        markAllDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.handlers:
                setHandlers((Handlers) variable);
                return true;
            case BR.viewModel:
                setViewModel((EditProfileViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            // Only field 0, the view model, is observed; i is the changed property id.
            case 0:
                return setDirtyFlag(i);
            default:
                return false;
        }
    }

    // Maps a changed view-model property id to its dirty bit.
    private boolean setDirtyFlag(int fieldId) {
        switch (fieldId) {
            // BR._all sets only bit 1, and bit 1 is in every view-model mask, so all values are
            // read again.
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case BR.coverUri:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case BR.avatarUri:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case BR.name:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case BR.email:
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case BR.emailError:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case BR.phone:
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case BR.phoneError:
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case BR.address:
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case BR.addressError:
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case BR.bio:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing in one locked step keeps a change made during binding for the
            // next pass.
            this.dirtyFlags = 0;
        }
        String emailError = null;
        String addressError = null;
        String phone = null;
        String phoneError = null;
        Uri avatarUri = null;
        ActionHandler coverHandler = null;
        String name = null;
        String email = null;
        Uri coverUri = null;
        Handlers handlers = this.handlers;
        ActionHandler avatarHandler = null;
        String bio = null;
        String address = null;
        EditProfileViewModel viewModel = this.viewModel;
        // 4111 is 4096 plus bits 1, 2, 4 and 8; the handlers are read only when something feeding
        // an image changed.
        if ((dirtyFlags & 4111) != 0) {
            // 4107 = 4096|8|2|1: a new cover URI, new handlers or a new view model refreshes the
            // cover image.
            if ((dirtyFlags & 4107) != 0) {
                // Without handlers, a null handler is passed on to bindImageUrl.
                if (handlers != null) {
                    coverHandler = handlers.getCoverHandler();
                }
            }
            // 4103 = 4096|4|2|1 does the same for the avatar.
            if ((dirtyFlags & 4103) != 0) {
                if (handlers != null) {
                    avatarHandler = handlers.getAvatarHandler();
                }
            }
        }
        // 8191 spans all thirteen bits. Each read below pairs 4096 and 1 with the value's own bit,
        // for example 6145 = 4096|2048|1 for phone and 5121 = 4096|1024|1 for its error.
        if ((dirtyFlags & 8191) != 0) {
            if ((dirtyFlags & 4113) != 0) {
                if (viewModel != null) {
                    bio = viewModel.getBio();
                }
            }
            if ((dirtyFlags & 4129) != 0) {
                if (viewModel != null) {
                    name = viewModel.getName();
                }
            }
            if ((dirtyFlags & 6145) != 0) {
                if (viewModel != null) {
                    phone = viewModel.getPhone();
                }
            }
            // Email and its error have separate bits, 128 and 64, so a new error does not rewrite
            // the typed email.
            if ((dirtyFlags & 4161) != 0) {
                if (viewModel != null) {
                    emailError = viewModel.getEmailError();
                }
            }
            if ((dirtyFlags & 4353) != 0) {
                if (viewModel != null) {
                    addressError = viewModel.getAddressError();
                }
            }
            if ((dirtyFlags & 5121) != 0) {
                if (viewModel != null) {
                    phoneError = viewModel.getPhoneError();
                }
            }
            if ((dirtyFlags & 4103) != 0) {
                if (viewModel != null) {
                    avatarUri = viewModel.getAvatarUri();
                }
            }
            if ((dirtyFlags & 4107) != 0) {
                if (viewModel != null) {
                    coverUri = viewModel.getCoverUri();
                }
            }
            if ((dirtyFlags & 4225) != 0) {
                if (viewModel != null) {
                    email = viewModel.getEmail();
                }
            }
            if ((dirtyFlags & 4609) != 0) {
                if (viewModel != null) {
                    address = viewModel.getAddress();
                }
            }
        }
        // These listeners and watchers are assigned only in the constructor, so they are installed
        // only on the full-refresh pass.
        if ((dirtyFlags & 4096) != 0) {
            this.avatarImage.setOnClickListener(this.avatarImageandroidClick);
            this.coverImage.setOnClickListener(this.coverImageandroidClick);
            // Only the after-change watcher is given, carrying the inverse listener; nameInput and
            // descriptionInput get none, so their edits are not written back by this binding.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressInput, null, null, null, this.addressInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 4107) != 0) {
            // bindImageUrl takes the URI and handler together, which is why handlers bit 2 is in
            // both image masks.
            EditProfileFragmentKt.bindImageUrl(this.coverImage, coverUri, coverHandler);
        }
        if ((dirtyFlags & 4103) != 0) {
            EditProfileFragmentKt.bindImageUrl(this.avatarImage, avatarUri, avatarHandler);
        }
        if ((dirtyFlags & 4129) != 0) {
            // Text values go in as read, so a missing view model sets every matched input to null.
            TextViewBindingAdapter.setText(this.nameInput, name);
        }
        if ((dirtyFlags & 4225) != 0) {
            TextViewBindingAdapter.setText(this.emailInput, email);
        }
        if ((dirtyFlags & 4161) != 0) {
            // Each error goes to the layout of the field that shows the matching value.
            EditProfileFragmentKt.setInputError(this.emailInputLayout, emailError);
        }
        // A phone change sets only 2048: 6145 matches and the phone text is rewritten, while 5121
        // misses so the phone error layout is left alone.
        if ((dirtyFlags & 6145) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, phone);
        }
        if ((dirtyFlags & 5121) != 0) {
            EditProfileFragmentKt.setInputError(this.phoneInputLayout, phoneError);
        }
        if ((dirtyFlags & 4609) != 0) {
            TextViewBindingAdapter.setText(this.addressInput, address);
        }
        if ((dirtyFlags & 4353) != 0) {
            EditProfileFragmentKt.setInputError(this.addressInputLayout, addressError);
        }
        if ((dirtyFlags & 4113) != 0) {
            // bio is shown in descriptionInput.
            TextViewBindingAdapter.setText(this.descriptionInput, bio);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internal_callback_id, View callbackArg_0) {
        boolean z = true;
        EditProfileViewModel viewModel;
        switch (_internal_callback_id) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.openCoverPicker();
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    z = false;
                }
                if (z) {
                    viewModel.openAvatarPicker();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static EditProfileFormBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's, null included, throws.
        if ("layout/edit_profile_form_0".equals(view.getTag())) {
            return new EditProfileFormBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Connects the registration screen's views to a RegistrationPresenter in both directions. Ten
 * presenter observables are watched through updateRegistration; when one changes, onFieldChange
 * sets that slot's bit in mDirtyFlags, and executeBindings later takes the bits, re-reads only the
 * affected values and pushes them into the views. In the other direction, text watchers and
 * checked listeners attached on a full refresh copy user edits back into the same observables. The
 * register button's click calls presenter.register(). setPresenter and invalidateAll set bits that
 * are part of every mask, so the next pass re-reads every value and moves every observable
 * registration to the current presenter.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ee.krauta.android.app.R;

/**
 * Implements the click-callback Listener so that mCallback1, built with this object and id 1, can
 * forward registerButton clicks into _internalCallbackOnClick. The input views and mPresenter it
 * uses are not declared here, so they come from FragmentRegistrationBinding.
 */
public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding implements com.raldarel.android.senukai.generated.callback.OnClickListener.Listener {

    /**
     * Views that have an id but no bound expression. mapBindings finds them by id and stores them
     * in slots 15 (view_container), 16 (title) and 17 (plastic_card_prefix) of the bindings array,
     * which the private constructor hands to the parent constructor. Slots 0 to 14 hold the bound
     * views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_container, 15);
        sViewsWithIds.put(R.id.title, 16);
        sViewsWithIds.put(R.id.plastic_card_prefix, 17);
    }
    // views
    @NonNull
    public final android.widget.TextView supportEmailText;
    /**
     * termsText comes from slot 11 and receives the fourth string of the set that smartNetEnabled
     * selects.
     */
    @NonNull
    public final android.widget.TextView termsText;
    /**
     * registerButton comes from slot 14. Its click listener is mCallback1, which is set in the
     * full-refresh step of executeBindings.
     */
    @NonNull
    public final android.widget.Button registerButton;
    /**
     * plasticCardLayout comes from slot 2. Its visibility follows plasticCardEnabled, so it
     * changes only after a checkbox edit has reached the presenter and a rebind has run.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout plasticCardLayout;
    /**
     * subtitleText comes from slot 8 and receives string 1 of the chosen set.
     */
    @NonNull
    public final android.widget.TextView subtitleText;
    /**
     * descriptionText comes from slot 9 and receives string 2 of the chosen set.
     */
    @NonNull
    public final android.widget.TextView descriptionText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires from the text watcher that executeBindings attaches to emailInput. It reads the
        // current text first, then copies it into presenter.email only when mPresenter and its
        // email field are both non-null. In any other case the edit stays in the view and is not
        // stored.
        @Override
        public void onChange() {
            // Inverse of presenter.email.get()
            java.lang.String presenterEmailGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // presenter.email.set(((java.lang.String) callbackArg_0))
            com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter presenter = mPresenter;
            // presenter.email != null
            boolean presenterEmailJavaLangObjectNull = false;
            // presenter.email
            androidx.databinding.ObservableField<java.lang.String> presenterEmail = null;
            // presenter
            presenterEmailJavaLangObjectNull = (presenter) != (null);
            // With no presenter bound yet, the text exists only in emailInput. When setPresenter
            // later triggers a pass, the presenter's own value is written over it.
            if (presenterEmailJavaLangObjectNull) {



                presenterEmail = presenter.email;

                boolean presenterEmailJavaLangObjectNull1 = false;
                presenterEmailJavaLangObjectNull1 = (presenterEmail) != (null);
                // A presenter whose email field is null also drops the edit, the same as a missing
                // presenter.
                if (presenterEmailJavaLangObjectNull1) {




                    // set notifies presenter.email's callbacks, including the one registered for
                    // slot 8. onChangePresenterEmail then sets 0x100, and the rebind writes the
                    // same text back to emailInput. TextViewBindingAdapter.setText leaves equal
                    // text untouched, so the round trip stops there.
                    presenterEmail.set(presenterEmailGet);
                }
            }
        }
    };
    /**
     * Follows the same pattern as the email listener: reads firstNameInput and stores the text into
     * presenter.firstName when both it and the presenter exist.
     */
    public androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires from the watcher attached to firstNameInput in the full-refresh step of
        // executeBindings.
        @Override
        public void onChange() {
            // Inverse of presenter.firstName.get()
            java.lang.String presenterFirstNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            // presenter.firstName.set(((java.lang.String) callbackArg_0))
            com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter presenter = mPresenter;
            // presenter.firstName != null
            boolean presenterFirstNameJavaLangObjectNull = false;
            // presenter.firstName
            androidx.databinding.ObservableField<java.lang.String> presenterFirstName = null;
            // presenter
            presenterFirstNameJavaLangObjectNull = (presenter) != (null);
            if (presenterFirstNameJavaLangObjectNull) {



                presenterFirstName = presenter.firstName;

                boolean presenterFirstNameJavaLangObjectNull1 = false;
                presenterFirstNameJavaLangObjectNull1 = (presenterFirstName) != (null);
                if (presenterFirstNameJavaLangObjectNull1) {




                    // Reaches onChangePresenterFirstName through slot 7 and sets bit 0x80. Of the
                    // field masks, only 0xc80 contains that bit, so the next pass re-reads and
                    // re-applies first name alone.
                    presenterFirstName.set(presenterFirstNameGet);
                }
            }
        }
    };
    /**
     * plasticCardCheckBox's checked state goes into presenter.plasticCardEnabled. On the next pass that
     * value also shows or hides plasticCardLayout.
     */
    public androidx.databinding.InverseBindingListener plasticCardCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // CompoundButtonBindingAdapter.setListeners attaches this, so it fires on every checked
        // change, including one made by the binding's own setChecked. In that case it writes the
        // value the observable already holds, and ObservableBoolean.set notifies only on a change,
        // so no extra pass follows.
        @Override
        public void onChange() {
            // Inverse of presenter.plasticCardEnabled
            boolean presenterPlasticCardEnabled = plasticCardCheckBox.isChecked();
            // presenter.plasticCardEnabled.set((plasticCardEnabled))
            com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter presenter = mPresenter;
            // presenter.plasticCardEnabled != null
            boolean presenterPlasticCardEnabledJavaLangObjectNull = false;
            // presenter.plasticCardEnabled
            androidx.databinding.ObservableBoolean presenterPlasticCardEnabled1 = null;
            // presenter
            presenterPlasticCardEnabledJavaLangObjectNull = (presenter) != (null);
            if (presenterPlasticCardEnabledJavaLangObjectNull) {



                presenterPlasticCardEnabled1 = presenter.plasticCardEnabled;

                boolean presenterPlasticCardEnabledJavaLangObjectNull1 = false;
                presenterPlasticCardEnabledJavaLangObjectNull1 = (presenterPlasticCardEnabled1) != (null);
                if (presenterPlasticCardEnabledJavaLangObjectNull1) {




                    // Sets slot 5, bit 0x20. The 0xc20 step then re-applies the checked state and
                    // updates plasticCardLayout together.
                    presenterPlasticCardEnabled1.set(presenterPlasticCardEnabled);
                }
            }
        }
    };
    /**
     * Follows the same pattern: reads lastNameInput and stores the text into presenter.lastName.
     */
    public androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires from the watcher on lastNameInput. With no presenter, or a null lastName field,
        // the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of presenter.lastName.get()
            java.lang.String presenterLastNameGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            // presenter.lastName.set(((java.lang.String) callbackArg_0))
            com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter presenter = mPresenter;
            // presenter.lastName != null
            boolean presenterLastNameJavaLangObjectNull = false;
            // presenter.lastName
            androidx.databinding.ObservableField<java.lang.String> presenterLastName = null;
            // presenter
            presenterLastNameJavaLangObjectNull = (presenter) != (null);
            if (presenterLastNameJavaLangObjectNull) {



                presenterLastName = presenter.lastName;

                boolean presenterLastNameJavaLangObjectNull1 = false;
                presenterLastNameJavaLangObjectNull1 = (presenterLastName) != (null);
                if (presenterLastNameJavaLangObjectNull1) {




                    // Slot 4, bit 0x10, so on the next pass only the 0xc10 read and the
                    // lastNameInput update run.
                    presenterLastName.set(presenterLastNameGet);
                }
            }
        }
    };
    /**
     * Copies newsletterCheckBox's checked state into presenter.newsletterOptIn, with the same two
     * null guards as the text listeners. It is attached through
     * CompoundButtonBindingAdapter.setListeners on a full refresh.
     */
    public androidx.databinding.InverseBindingListener newsletterCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.newsletterOptIn
            boolean presenterNewsletterOptIn = newsletterCheckBox.isChecked();
            // presenter.newsletterOptIn.set((newsletterOptIn))
            com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter presenter = mPresenter;
            // presenter.newsletterOptIn != null
            boolean presenterNewsletterOptInJavaLangObjectNull = false;
            // presenter.newsletterOptIn
            androidx.databinding.ObservableBoolean presenterNewsletterOptIn1 = null;
            // presenter
            presenterNewsletterOptInJavaLangObjectNull = (presenter) != (null);
            if (presenterNewsletterOptInJavaLangObjectNull) {



                presenterNewsletterOptIn1 = presenter.newsletterOptIn;

                boolean presenterNewsletterOptInJavaLangObjectNull1 = false;
                presenterNewsletterOptInJavaLangObjectNull1 = (presenterNewsletterOptIn1) != (null);
                if (presenterNewsletterOptInJavaLangObjectNull1) {




                    // Slot 2, bit 0x4. The 0xc04 step then calls setChecked again, which does
                    // nothing when the box already shows that state.
                    presenterNewsletterOptIn1.set(presenterNewsletterOptIn);
                }
            }
        }
    };
    /**
     * Fires from the watcher on passwordInput and copies its text into presenter.password. The
     * edit is dropped when the presenter or its password field is null.
     */
    public androidx.databinding.InverseBindingListener passwordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.password.get()
            java.lang.String presenterPasswordGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // presenter.password.set(((java.lang.String) callbackArg_0))
            com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter presenter = mPresenter;
            // presenter.password != null
            boolean presenterPasswordJavaLangObjectNull = false;
            // presenter.password
            androidx.databinding.ObservableField<java.lang.String> presenterPassword = null;
            // presenter
            presenterPasswordJavaLangObjectNull = (presenter) != (null);
            if (presenterPasswordJavaLangObjectNull) {



                presenterPassword = presenter.password;

                boolean presenterPasswordJavaLangObjectNull1 = false;
                presenterPasswordJavaLangObjectNull1 = (presenterPassword) != (null);
                if (presenterPasswordJavaLangObjectNull1) {




                    // Slot 1, bit 0x2. The rebind writes the value back into passwordInput through
                    // the 0xc02 steps.
                    presenterPassword.set(presenterPasswordGet);
                }
            }
        }
    };
    /**
     * Follows the same pattern: reads plasticCardNumberInput and stores the text into
     * presenter.plasticCardNumber.
     */
    public androidx.databinding.InverseBindingListener plasticCardNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires from the watcher on plasticCardNumberInput. That watcher is attached whether or
        // not plasticCardLayout is visible, so hidden edits still reach the presenter.
        @Override
        public void onChange() {
            // Inverse of presenter.plasticCardNumber.get()
            java.lang.String presenterPlasticCardNumberGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(plasticCardNumberInput);
            // presenter.plasticCardNumber.set(((java.lang.String) callbackArg_0))
            com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter presenter = mPresenter;
            // presenter.plasticCardNumber != null
            boolean presenterPlasticCardNumberJavaLangObjectNull = false;
            // presenter.plasticCardNumber
            androidx.databinding.ObservableField<java.lang.String> presenterPlasticCardNumber = null;
            // presenter
            presenterPlasticCardNumberJavaLangObjectNull = (presenter) != (null);
            if (presenterPlasticCardNumberJavaLangObjectNull) {



                presenterPlasticCardNumber = presenter.plasticCardNumber;

                boolean presenterPlasticCardNumberJavaLangObjectNull1 = false;
                presenterPlasticCardNumberJavaLangObjectNull1 = (presenterPlasticCardNumber) != (null);
                if (presenterPlasticCardNumberJavaLangObjectNull1) {




                    // Slot 9, bit 0x200. Among the field masks, only 0xe00 contains it.
                    presenterPlasticCardNumber.set(presenterPlasticCardNumberGet);
                }
            }
        }
    };
    /**
     * agreementCheckBox's checked state goes into presenter.termsAccepted.
     */
    public androidx.databinding.InverseBindingListener agreementCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires on every checked change of agreementCheckBox. With no presenter, or a null
        // termsAccepted field, nothing is stored.
        @Override
        public void onChange() {
            // Inverse of presenter.termsAccepted
            boolean presenterTermsAccepted = agreementCheckBox.isChecked();
            // presenter.termsAccepted.set((termsAccepted))
            com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter presenter = mPresenter;
            // presenter.termsAccepted != null
            boolean presenterTermsAcceptedJavaLangObjectNull = false;
            // presenter.termsAccepted
            androidx.databinding.ObservableBoolean presenterTermsAccepted1 = null;
            // presenter
            presenterTermsAcceptedJavaLangObjectNull = (presenter) != (null);
            if (presenterTermsAcceptedJavaLangObjectNull) {



                presenterTermsAccepted1 = presenter.termsAccepted;

                boolean presenterTermsAcceptedJavaLangObjectNull1 = false;
                presenterTermsAcceptedJavaLangObjectNull1 = (presenterTermsAccepted1) != (null);
                if (presenterTermsAcceptedJavaLangObjectNull1) {




                    // Slot 6, bit 0x40. The 0xc40 step then re-applies the checked state.
                    presenterTermsAccepted1.set(presenterTermsAccepted);
                }
            }
        }
    };
    /**
     * Pending-change bits. 0x1 to 0x200 stand for slots 0 to 9, in this order:
     * smartNetPlasticCardEnabled, password, newsletterOptIn, smartNetEnabled, lastName,
     * plasticCardEnabled, termsAccepted, firstName, email, plasticCardNumber. 0x400 is the
     * presenter and 0x800 a full refresh. It starts at -1, with every bit set, until the
     * constructor's invalidateAll replaces it with 0x800. The methods here touch it only under the
     * instance lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an 18-slot array, slots 0 to 17, using sViewsWithIds for
     * the three id-only views. The private constructor then takes each view from its slot.
     */
    public FragmentRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private FragmentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots the base class keeps, one for each localFieldId
        // from 0 to 9 used by updateRegistration and onFieldChange. The indices cast here and
        // below must match the slots mapBindings filled, or a cast throws ClassCastException or
        // picks the wrong view.
        super(bindingComponent, root, 10
            , (com.raldarel.android.senukai.utils.widgets.ErrorStateEditText) bindings[6]
            , (com.raldarel.android.senukai.utils.widgets.ErrorStateEditText) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (com.raldarel.android.senukai.utils.widgets.ErrorStateEditText) bindings[5]
            , (android.widget.CheckBox) bindings[13]
            , (com.raldarel.android.senukai.utils.widgets.PasswordToggleEditText) bindings[7]
            , (com.raldarel.android.senukai.utils.widgets.ErrorStateEditText) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            );
        // Clears the tag that let mapBindings find this view. Each bound view below is cleared the
        // same way, including the unnamed root LinearLayout in slot 0.
        this.emailInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.plasticCardCheckBox.setTag(null);
        this.lastNameInput.setTag(null);
        this.newsletterCheckBox.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.supportEmailText = (android.widget.TextView) bindings[10];
        this.supportEmailText.setTag(null);
        this.termsText = (android.widget.TextView) bindings[11];
        this.termsText.setTag(null);
        this.registerButton = (android.widget.Button) bindings[14];
        this.registerButton.setTag(null);
        this.plasticCardLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.plasticCardLayout.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[9];
        this.descriptionText.setTag(null);
        this.passwordInput.setTag(null);
        this.plasticCardNumberInput.setTag(null);
        this.agreementCheckBox.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback1 = new com.raldarel.android.senukai.generated.callback.OnClickListener(this, 1);
        // Sets a full refresh and schedules the first executeBindings. It comes after every view
        // field and mCallback1 are assigned, because that first pass reads them.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it in. Dropping other pending bits is harmless, because
     * 0x800 is part of every mask tested in executeBindings, so all reads and view updates run
     * anyway. Only this bit attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including the -1 state before the constructor's
     * invalidateAll. It reads under the same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 14 and routes it to setPresenter. Any other id returns false and
     * leaves the binding unchanged. The cast throws ClassCastException if the object is not a
     * RegistrationPresenter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (14 == variableId) {
            setPresenter((com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter, then sets 0x400, which is in every field mask. The next pass therefore
     * re-reads each observable of the new presenter and moves each slot's registration off the old
     * presenter's objects. A null presenter unregisters all ten slots, clears the inputs and
     * unchecks the boxes.
     */
    @Override
    public void setPresenter(@Nullable com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 14 changed; the rebind request follows.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * The base class calls this when a registered observable reports a change. localFieldId is the
     * slot given to updateRegistration, and the switch sends it to the helper that sets that
     * slot's bit. A true result makes the base class schedule a rebind; an unknown slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterSmartNetPlasticCardEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePresenterNewsletterOptIn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterSmartNetEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangePresenterPlasticCardEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterTermsAccepted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangePresenterEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangePresenterPlasticCardNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like each helper below, this reacts only to fieldId 0, the id ObservableBoolean and
     * ObservableField use when their value changes. It ORs in its slot bit under the lock, here
     * 0x1 for slot 0, and returns true. Any other fieldId sets nothing and returns false, so no
     * rebind is requested.
     */
    private boolean onChangePresenterSmartNetPlasticCardEnabled(androidx.databinding.ObservableBoolean PresenterSmartNetPlasticCardEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 0x2.
     */
    private boolean onChangePresenterPassword(androidx.databinding.ObservableField<java.lang.String> PresenterPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 0x4. In general, slot n sets bit 1 shifted left by n, so slot 9 gives 0x200.
     */
    private boolean onChangePresenterNewsletterOptIn(androidx.databinding.ObservableBoolean PresenterNewsletterOptIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8; a change here re-picks all six strings.
     */
    private boolean onChangePresenterSmartNetEnabled(androidx.databinding.ObservableBoolean PresenterSmartNetEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10 for lastName.
     */
    private boolean onChangePresenterLastName(androidx.databinding.ObservableField<java.lang.String> PresenterLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20; one bit drives both the checkbox and the layout.
     */
    private boolean onChangePresenterPlasticCardEnabled(androidx.databinding.ObservableBoolean PresenterPlasticCardEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40 for termsAccepted.
     */
    private boolean onChangePresenterTermsAccepted(androidx.databinding.ObservableBoolean PresenterTermsAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80 for firstName.
     */
    private boolean onChangePresenterFirstName(androidx.databinding.ObservableField<java.lang.String> PresenterFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100 for email.
     */
    private boolean onChangePresenterEmail(androidx.databinding.ObservableField<java.lang.String> PresenterEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200 for plasticCardNumber.
     */
    private boolean onChangePresenterPlasticCardNumber(androidx.databinding.ObservableField<java.lang.String> PresenterPlasticCardNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Evaluates the bindings for whatever bits are dirty, in two phases. First it reads the needed
     * presenter values and re-registers each observable it touches. Then it applies them to the
     * views, each view step guarded by the same mask as its read. A value whose read was skipped
     * keeps its null or false default, but no view step uses it, because every read and its view
     * step share a mask.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them in one locked step. A change that arrives during
            // this pass therefore sets a fresh bit and gets its own pass instead of being wiped
            // here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mPresenter once, so every step in this pass sees the same presenter even if
        // setPresenter runs meanwhile.
        com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean presenterSmartNetPlasticCardEnabled = null;
        boolean presenterSmartNetPlasticCardEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> presenterPassword = null;
        java.lang.String presenterPasswordGet = null;
        androidx.databinding.ObservableBoolean presenterNewsletterOptIn = null;
        boolean presenterNewsletterOptInGet = false;
        androidx.databinding.ObservableBoolean presenterSmartNetEnabled = null;
        boolean presenterSmartNetEnabledGet = false;
        java.lang.String presenterSmartNetEnabledText1 = null;
        java.lang.String presenterSmartNetEnabledText2 = null;
        java.lang.String presenterSmartNetEnabledText3 = null;
        java.lang.String presenterSmartNetEnabledText4 = null;
        java.lang.String presenterSmartNetEnabledText5 = null;
        java.lang.String presenterSmartNetEnabledText6 = null;
        androidx.databinding.ObservableField<java.lang.String> presenterLastName = null;
        java.lang.String presenterLastNameGet = null;
        androidx.databinding.ObservableBoolean presenterPlasticCardEnabled = null;
        boolean presenterPlasticCardEnabledGet = false;
        androidx.databinding.ObservableBoolean presenterTermsAccepted = null;
        boolean presenterTermsAcceptedGet = false;
        androidx.databinding.ObservableField<java.lang.String> presenterFirstName = null;
        java.lang.String presenterFirstNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterEmail = null;
        java.lang.String presenterEmailGet = null;
        androidx.databinding.ObservableField<java.lang.String> presenterPlasticCardNumber = null;
        java.lang.String presenterPlasticCardNumberGet = null;

        // 0xfff covers the twelve bits used here: ten slots, the presenter and a full refresh.
        // With none set, every read is skipped. Each view step below tests a subset of these bits,
        // so nothing is applied either.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 = full refresh 0x800 | presenter 0x400 | smartNetPlasticCardEnabled 0x1. Every block
            // below uses the same form with its own field bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // A null presenter leaves the observable null, and the updateRegistration
                    // below then drops any listener slot 0 held.
                    if (presenter != null) {
                        // read presenter.smartNetPlasticCardEnabled
                        presenterSmartNetPlasticCardEnabled = presenter.smartNetPlasticCardEnabled;
                    }
                    // Registers on the current object before reading it, so later changes to it
                    // reach onFieldChange as slot 0. A different object moves the registration;
                    // null removes it.
                    updateRegistration(0, presenterSmartNetPlasticCardEnabled);


                    // With no presenter or field the value stays false, which hides plasticCardCheckBox.
                    if (presenterSmartNetPlasticCardEnabled != null) {
                        // read presenter.smartNetPlasticCardEnabled.get()
                        presenterSmartNetPlasticCardEnabledGet = presenterSmartNetPlasticCardEnabled.get();
                    }
            }
            // 0xc02 is full refresh, presenter, or the password bit 0x2.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (presenter != null) {
                        // read presenter.password
                        presenterPassword = presenter.password;
                    }
                    updateRegistration(1, presenterPassword);


                    if (presenterPassword != null) {
                        // read presenter.password.get()
                        presenterPasswordGet = presenterPassword.get();
                    }
            }
            // 0xc04 is the newsletterOptIn bit 0x4 plus the two shared bits.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (presenter != null) {
                        // read presenter.newsletterOptIn
                        presenterNewsletterOptIn = presenter.newsletterOptIn;
                    }
                    updateRegistration(2, presenterNewsletterOptIn);


                    if (presenterNewsletterOptIn != null) {
                        // read presenter.newsletterOptIn.get()
                        presenterNewsletterOptInGet = presenterNewsletterOptIn.get();
                    }
            }
            // smartNetEnabled picks one of two string sets for six views. Texts 2 and 3 also have
            // the organizer name or the support email formatted in. A null presenter reads as
            // false and so selects the friends-circle set.
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (presenter != null) {
                        // read presenter.smartNetEnabled
                        presenterSmartNetEnabled = presenter.smartNetEnabled;
                    }
                    // Slot 3; a change to smartNetEnabled switches all six strings in one pass.
                    updateRegistration(3, presenterSmartNetEnabled);


                    if (presenterSmartNetEnabled != null) {
                        // read presenter.smartNetEnabled.get()
                        presenterSmartNetEnabledGet = presenterSmartNetEnabled.get();
                    }
                if((dirtyFlags & 0xc08L) != 0) {
                    if(presenterSmartNetEnabledGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read presenter.smartNetEnabled.get() ? smart net text 5 : friends circle text 5
                    presenterSmartNetEnabledText5 = presenterSmartNetEnabledGet ? agreementCheckBox.getResources().getString(R.string.registration_screen_smart_net_text_5) : agreementCheckBox.getResources().getString(R.string.registration_screen_friends_circle_text_5);
                    // read presenter.smartNetEnabled.get() ? smart net text 2 : friends circle text 2
                    presenterSmartNetEnabledText2 = presenterSmartNetEnabledGet ? descriptionText.getResources().getString(R.string.registration_screen_smart_net_text_2, descriptionText.getResources().getString(R.string.loyalty_card_organizer)) : descriptionText.getResources().getString(R.string.registration_screen_friends_circle_text_2, descriptionText.getResources().getString(R.string.loyalty_card_organizer));
                    // read presenter.smartNetEnabled.get() ? smart net text 1 : friends circle text 1
                    presenterSmartNetEnabledText1 = presenterSmartNetEnabledGet ? subtitleText.getResources().getString(R.string.registration_screen_smart_net_text_1) : subtitleText.getResources().getString(R.string.registration_screen_friends_circle_text_1);
                    // read presenter.smartNetEnabled.get() ? smart net text 6 : friends circle text 6
                    presenterSmartNetEnabledText6 = presenterSmartNetEnabledGet ? newsletterCheckBox.getResources().getString(R.string.registration_screen_smart_net_text_6) : newsletterCheckBox.getResources().getString(R.string.registration_screen_friends_circle_text_6);
                    // read presenter.smartNetEnabled.get() ? smart net text 3 : friends circle text 3
                    presenterSmartNetEnabledText3 = presenterSmartNetEnabledGet ? supportEmailText.getResources().getString(R.string.registration_screen_smart_net_text_3, supportEmailText.getResources().getString(R.string.loyalty_card_support_email)) : supportEmailText.getResources().getString(R.string.registration_screen_friends_circle_text_3, supportEmailText.getResources().getString(R.string.loyalty_card_support_email));
                    // read presenter.smartNetEnabled.get() ? smart net text 4 : friends circle text 4
                    presenterSmartNetEnabledText4 = presenterSmartNetEnabledGet ? termsText.getResources().getString(R.string.registration_screen_smart_net_text_4) : termsText.getResources().getString(R.string.registration_screen_friends_circle_text_4);
            }
            // 0xc10 is the lastName bit plus the two shared bits.
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (presenter != null) {
                        // read presenter.lastName
                        presenterLastName = presenter.lastName;
                    }
                    updateRegistration(4, presenterLastName);


                    if (presenterLastName != null) {
                        // read presenter.lastName.get()
                        presenterLastNameGet = presenterLastName.get();
                    }
            }
            // plasticCardEnabled drives both plasticCardCheckBox's checked state and plasticCardLayout's
            // visibility.
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (presenter != null) {
                        // read presenter.plasticCardEnabled
                        presenterPlasticCardEnabled = presenter.plasticCardEnabled;
                    }
                    // Slot 5; this single value feeds two views, so a change updates both in the
                    // same pass.
                    updateRegistration(5, presenterPlasticCardEnabled);


                    if (presenterPlasticCardEnabled != null) {
                        // read presenter.plasticCardEnabled.get()
                        presenterPlasticCardEnabledGet = presenterPlasticCardEnabled.get();
                    }
            }
            // 0xc40 is the termsAccepted bit plus the two shared bits.
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (presenter != null) {
                        // read presenter.termsAccepted
                        presenterTermsAccepted = presenter.termsAccepted;
                    }
                    updateRegistration(6, presenterTermsAccepted);


                    if (presenterTermsAccepted != null) {
                        // read presenter.termsAccepted.get()
                        presenterTermsAcceptedGet = presenterTermsAccepted.get();
                    }
            }
            // 0xc80 is the firstName bit plus the two shared bits.
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (presenter != null) {
                        // read presenter.firstName
                        presenterFirstName = presenter.firstName;
                    }
                    updateRegistration(7, presenterFirstName);


                    if (presenterFirstName != null) {
                        // read presenter.firstName.get()
                        presenterFirstNameGet = presenterFirstName.get();
                    }
            }
            // 0xd00 is 0x800 OR 0x400 OR 0x100, the email bit. For example, dirtyFlags of 0x100
            // gives 0x100 AND 0xd00 = 0x100, so this read and the emailInput update run while the
            // steps for other fields are skipped.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (presenter != null) {
                        // read presenter.email
                        presenterEmail = presenter.email;
                    }
                    updateRegistration(8, presenterEmail);


                    if (presenterEmail != null) {
                        // read presenter.email.get()
                        presenterEmailGet = presenterEmail.get();
                    }
            }
            // 0xe00 is 0x800 OR 0x400 OR 0x200, the plasticCardNumber bit.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (presenter != null) {
                        // read presenter.plasticCardNumber
                        presenterPlasticCardNumber = presenter.plasticCardNumber;
                    }
                    updateRegistration(9, presenterPlasticCardNumber);


                    if (presenterPlasticCardNumber != null) {
                        // read presenter.plasticCardNumber.get()
                        presenterPlasticCardNumberGet = presenterPlasticCardNumber.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, presenterEmailGet);
        }
        // Listeners are attached only on a full refresh. The text watchers and checked listeners
        // feed the inverse listeners above, and the click listener feeds mCallback1. setPresenter
        // does not need to reattach them, because those listeners read mPresenter each time they
        // fire.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.plasticCardCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, plasticCardCheckBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newsletterCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, newsletterCheckBoxandroidCheckedAttrChanged);
            // registerButton gets mCallback1, which calls _internalCallbackOnClick with id 1.
            this.registerButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.plasticCardNumberInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, plasticCardNumberandroidTextAttrChanged);
            // Each checked-listener call passes null for the plain OnCheckedChangeListener, so the
            // inverse listener is the only handler attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, agreementCheckBoxandroidCheckedAttrChanged);
        }
        // firstNameInput gets the presenter value only when bit 0x80, the presenter bit or a full
        // refresh is dirty.
        if ((dirtyFlags & 0xc80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, presenterFirstNameGet);
        }
        // plasticCardCheckBox takes its checked state from plasticCardEnabled but its visibility from
        // smartNetPlasticCardEnabled further down. Both may apply in the same pass.
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.plasticCardCheckBox, presenterPlasticCardEnabledGet);
                // The checked state and the layout flag both come from
                // presenterPlasticCardEnabledGet. With no presenter, the box is unchecked and
                // false is passed for the layout.
                com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.plasticCardLayout, presenterPlasticCardEnabledGet);
        }
        // This runs after the 0xc20 step when both are dirty, but the two steps set different
        // properties of plasticCardCheckBox, so their order does not change the result.
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

                com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.plasticCardCheckBox, presenterSmartNetPlasticCardEnabledGet);
        }
        // lastNameInput is refreshed for bit 0x10 or the shared bits.
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, presenterLastNameGet);
        }
        // Sets the newsletter box's checked state only. Its label is set by the 0xc08 step below,
        // because newsletterCheckBox also shows string 6.
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newsletterCheckBox, presenterNewsletterOptInGet);
        }
        // All six texts switch together whenever smartNetEnabled, the presenter or a full refresh is
        // dirty.
        if ((dirtyFlags & 0xc08L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsletterCheckBox, presenterSmartNetEnabledText6);
            // Every string was resolved in the read phase through the target view's own resources,
            // so these calls only hand over the finished text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportEmailText, presenterSmartNetEnabledText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, presenterSmartNetEnabledText4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, presenterSmartNetEnabledText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, presenterSmartNetEnabledText2);
            // The two checkboxes get their label text here and their checked state in separate
            // steps, so changing a label never changes what is checked.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementCheckBox, presenterSmartNetEnabledText5);
        }
        // passwordInput is refreshed for bit 0x2 or the shared bits.
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, presenterPasswordGet);
        }
        // plasticCardNumberInput is filled even while plasticCardLayout is hidden.
        if ((dirtyFlags & 0xe00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plasticCardNumberInput, presenterPlasticCardNumberGet);
        }
        // If this changes the box's state, its checked listener fires and writes the same value
        // back into termsAccepted, which does not notify again.
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, presenterTermsAcceptedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.raldarel.android.senukai.ui.account.registration.RegistrationPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mCallback1 is the only click callback built here, so sourceId is not checked. The
        // presenter is copied to a local once, so the null check and the call use the same object.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // A click with no presenter set does nothing.
            presenter.register();
        }
    }
}

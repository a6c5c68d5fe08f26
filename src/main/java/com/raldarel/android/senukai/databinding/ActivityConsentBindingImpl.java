/*
 * Keeps the consent screen's views in step with a ConsentPresenter through Android data binding.
 * Observable booleans on the presenter are watched in five registration slots. A change reports
 * into onFieldChange, which sets a bit in mDirtyFlags and asks the framework to schedule
 * executeBindings. executeBindings takes and clears the flags, reads only the presenter values
 * whose bits are set, and pushes them to texts, checkboxes and visibility. The two checkboxes
 * write back into the presenter through inverse listeners, the accept and decline buttons reach
 * presenter methods through _internalCallbackOnClick, and every one of these paths does nothing
 * while mPresenter is null.
 */
package com.raldarel.android.senukai.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;

import com.raldarel.android.senukai.ui.consent.ConsentPresenter;

import ee.krauta.android.app.R;

/**
 * Implements the click-listener callback interface so that one method, _internalCallbackOnClick,
 * serves both buttons; the two are told apart by the id each listener was built with.
 */
public class ActivityConsentBindingImpl extends ActivityConsentBinding implements com.raldarel.android.senukai.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consentContainer;
    /**
     * Wraps this binding with source id 1; the first bind sets it on acceptButton, so clicks there
     * end in presenter.updateConsent().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    /**
     * Same wrapper with source id 2, set on declineButton, so clicks there end in
     * presenter.logOut().
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    // listeners
    public InverseBindingListener marketingConsentListener = new InverseBindingListener() {
        // Runs when marketingCheckBox is toggled and writes the new checked state into
        // presenter.marketingConsent. If the presenter or that field is null, the change is
        // dropped and the checkbox keeps a state the presenter does not hold. Once executeBindings
        // has registered the observable in slot 0, the set() reports back through onFieldChange,
        // which marks bit 0x1 and rebinds the checkbox with the same value.
        @Override
        public void onChange() {
            // Inverse of presenter.marketingConsent
            boolean callbackArg_0 = marketingCheckBox.isChecked();
            // localize variables for thread safety
            ConsentPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.marketingConsent != null
            boolean presenterMarketingConsentJavaLangObjectNull = false;
            // presenter.marketingConsent
            androidx.databinding.ObservableBoolean presenterMarketingConsent = null;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenterMarketingConsent = presenter.marketingConsent;
                presenterMarketingConsentJavaLangObjectNull = (presenterMarketingConsent) != (null);
                if (presenterMarketingConsentJavaLangObjectNull) {
                    presenterMarketingConsent.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Two-way binding back from termsCheckBox into presenter.registrationConsent, the
     * observable that checks termsCheckBox. The change is dropped the same way when either is
     * null.
     */
    public InverseBindingListener registrationConsentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.registrationConsent
            boolean callbackArg_0 = termsCheckBox.isChecked();
            // localize variables for thread safety
            ConsentPresenter presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.registrationConsent
            androidx.databinding.ObservableBoolean presenterRegistrationConsent = null;
            // presenter.registrationConsent != null
            boolean presenterRegistrationConsentJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenterRegistrationConsent = presenter.registrationConsent;

                presenterRegistrationConsentJavaLangObjectNull = (presenterRegistrationConsent) != (null);
                if (presenterRegistrationConsentJavaLangObjectNull) {
                    presenterRegistrationConsent.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * One bit per input: 0x1 marketingConsent, 0x2 smartNetPlasticCardAvailable, 0x4
     * registrationConsent, 0x8 smartNetAvailable, 0x10 loading, 0x20 presenter replaced, 0x40 full
     * rebind. The -1L start value is overwritten with 0x40 by invalidateAll in the constructor.
     * After construction every read and write of this field happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivityConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 12-entry array indexed by each view's
        // binding position; index 0 is the root and index 11 is consentContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
    }
    private ActivityConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange
        // and the updateRegistration calls in executeBindings. Each view is taken from a fixed
        // array index.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            );
        // Clears the tags mapBindings used to find each view, so the views keep no binding markers
        // afterwards.
        this.noteText.setTag(null);
        this.consentBody.setTag(null);
        this.termsText.setTag(null);
        this.infoText.setTag(null);
        this.marketingText.setTag(null);
        this.consentTitle.setTag(null);
        this.acceptButton.setTag(null);
        this.declineButton.setTag(null);
        this.marketingCheckBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.consentContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.consentContainer.setTag(null);
        this.termsCheckBox.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback8 = new com.raldarel.android.senukai.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.raldarel.android.senukai.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x40. Every mask tested in executeBindings includes 0x40, so the first
        // pass reads all inputs, registers every observable and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the flags, because 0x40 alone already satisfies every mask in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still owes work; the lock pairs with the
            // take-and-clear step there.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the "presenter" variable
        if (14 == variableId) {
            setPresenter((com.raldarel.android.senukai.ui.consent.ConsentPresenter) variable);
        }
        else {
            // Unknown ids leave all state untouched and return false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.raldarel.android.senukai.ui.consent.ConsentPresenter Presenter) {
        // The field is written outside the lock. Bit 0x20 is part of every presenter-reading mask
        // (0x61 to 0x70), so the next pass rereads all five observables from the new presenter.
        // Bit 0x40 is not set, so the listeners are not reattached.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own bindable property 14 that the presenter
        // changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateRegistration, so the order
        // here and there must match: 0 is marketingConsent and 4 is loading. Unknown slots return
        // false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMarketingConsent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterSmartNetPlasticCardAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterRegistrationConsent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterSmartNetAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMarketingConsent(androidx.databinding.ObservableBoolean PresenterObj, int fieldId) {
        // Field id 0 is the id data binding uses for a whole-object change, which is how an
        // ObservableBoolean reports set(); other ids are ignored. Returning true tells the
        // framework to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSmartNetPlasticCardAvailable(androidx.databinding.ObservableBoolean PresenterObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterRegistrationConsent(androidx.databinding.ObservableBoolean PresenterObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterSmartNetAvailable(androidx.databinding.ObservableBoolean PresenterObj, int fieldId) {
        // Bit 0x8 drives the whole text set, so one smartNetAvailable change rebuilds seven
        // strings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterLoading(androidx.databinding.ObservableBoolean PresenterObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that arrives mid-pass
        // sets a fresh bit and leads to another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter.marketingConsent
        androidx.databinding.ObservableBoolean presenterMarketingConsent = null;
        // presenter
        com.raldarel.android.senukai.ui.consent.ConsentPresenter presenter = mPresenter;
        // presenter.loading
        androidx.databinding.ObservableBoolean presenterLoading = null;
        // presenter.registrationConsent
        androidx.databinding.ObservableBoolean presenterRegistrationConsent = null;
        // presenter.registrationConsent.get()
        boolean presenterRegistrationConsentGet = false;
        // presenter.smartNetAvailable.get()
        boolean presenterSmartNetAvailableGet = false;
        // presenter.smartNetPlasticCardAvailable
        androidx.databinding.ObservableBoolean presenterSmartNetPlasticCardAvailable = null;
        // presenter.smartNetPlasticCardAvailable.get()
        boolean presenterSmartNetPlasticCardAvailableGet = false;
        // presenter.marketingConsent.get()
        boolean presenterMarketingConsentGet = false;
        // presenter.loading.get()
        boolean presenterLoadingGet = false;
        // presenter.smartNetAvailable
        androidx.databinding.ObservableBoolean presenterSmartNetAvailable = null;
        // These strings stay null unless the 0x68 block runs, and they are only read under the
        // same 0x68 mask below, so no null reaches a view.
        java.lang.String infoTextTextGetResourcesGetStringRIdRegistrationScreenSmartNetText3InfoTextTextGetResourcesGetStringRIdRegistrationScreenFriendsCircleText3 = null;
        java.lang.String consentTitleGetResourcesGetStringRIdConsentSmartNetTitleConsentTitleGetResourcesGetStringRIdConsentFriendsCircleTitle = null;
        java.lang.String marketingTextGetResourcesGetStringRIdRegistrationScreenSmartNetText4MarketingTextGetResourcesGetStringRIdRegistrationScreenFriendsCircleText4 = null;
        java.lang.String termsTextGetResourcesGetStringRIdRegistrationScreenSmartNetText2TermsTextGetResourcesGetStringRIdRegistrationScreenFriendsCircleText2 = null;
        java.lang.String marketingCheckBoxTextGetResourcesGetStringRIdRegistrationScreenSmartNetText6MarketingCheckBoxTextGetResourcesGetStringRIdRegistrationScreenFriendsCircleText6 = null;
        java.lang.String noteTextTextGetResourcesGetStringRIdConsentSmartNetText1TextGetResourcesGetStringRIdConsentSmartNetLinkTextNoteTextTextGetResourcesGetStringRIdConsentFriendsCircleConsentText1TextGetResourcesGetStringRIdConsentFriendsCircleLinkText = null;
        java.lang.String termsCheckBoxTextGetResourcesGetStringRIdRegistrationScreenSmartNetText5TermsCheckBoxTextGetResourcesGetStringRIdRegistrationScreenFriendsCircleText5 = null;

        // 0x7f is the union of all seven input bits; with none of them set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 means a full rebind, a replaced presenter or a marketingConsent change.
            // Example: a marketing toggle alone gives dirtyFlags 0x1. 0x1 & 0x61 is nonzero but
            // 0x1 & 0x68 is zero, so only the checkbox is rebound and no strings are rebuilt.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read presenter.marketingConsent
                    presenterMarketingConsent = (presenter != null) ? presenter.marketingConsent : null;
                    // Called on every pass through this block so that slot 0 follows the current
                    // presenter's observable. The listener moves when the presenter is swapped and
                    // is cleared when the value is null.
                    updateRegistration(0, presenterMarketingConsent);
                if((dirtyFlags & 0x61L) != 0) {
                    if(presenterMarketingConsent != null) {
                        // read presenter.marketingConsent.get()
                        presenterMarketingConsentGet = presenterMarketingConsent.get();
                    }
                }
            }
            // 0x62 covers the plastic card flag, which only drives consentBody visibility.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read presenter.smartNetPlasticCardAvailable
                    presenterSmartNetPlasticCardAvailable = (presenter != null) ? presenter.smartNetPlasticCardAvailable : null;
                    updateRegistration(1, presenterSmartNetPlasticCardAvailable);
                if((dirtyFlags & 0x62L) != 0) {
                    if(presenterSmartNetPlasticCardAvailable != null) {
                        // read presenter.smartNetPlasticCardAvailable.get()
                        presenterSmartNetPlasticCardAvailableGet = presenterSmartNetPlasticCardAvailable.get();
                    }
                }
            }
            // 0x64 covers registrationConsent, which only drives termsCheckBox.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read presenter.registrationConsent
                    presenterRegistrationConsent = (presenter != null) ? presenter.registrationConsent : null;
                    updateRegistration(2, presenterRegistrationConsent);
                if((dirtyFlags & 0x64L) != 0) {
                    if(presenterRegistrationConsent != null) {
                        // read presenter.registrationConsent.get()
                        presenterRegistrationConsentGet = presenterRegistrationConsent.get();
                    }
                }
            }
            // All seven texts switch on smartNetAvailable. With a null presenter or a null field
            // the value stays false, so the friends_circle strings are used. infoText, termsText
            // and noteText also format a second string resource into their text.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read presenter.smartNetAvailable
                    presenterSmartNetAvailable = (presenter != null) ? presenter.smartNetAvailable : null;
                    updateRegistration(3, presenterSmartNetAvailable);
                if((dirtyFlags & 0x68L) != 0) {
                    if(presenterSmartNetAvailable != null) {
                        // read presenter.smartNetAvailable.get()
                        presenterSmartNetAvailableGet = presenterSmartNetAvailable.get();
                    }
                if ((dirtyFlags & 0x68L) != 0) {
                    if(presenterSmartNetAvailableGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read presenter.smartNetAvailable.get() ? @string/registration_screen_smart_net_text_3 : @string/registration_screen_friends_circle_text_3
                    infoTextTextGetResourcesGetStringRIdRegistrationScreenSmartNetText3InfoTextTextGetResourcesGetStringRIdRegistrationScreenFriendsCircleText3 = ((presenterSmartNetAvailableGet) ? (infoText.getResources().getString(R.string.registration_screen_smart_net_text_3, infoText.getResources().getString(R.string.loyalty_card_support_email))) : (infoText.getResources().getString(R.string.registration_screen_friends_circle_text_3, infoText.getResources().getString(R.string.loyalty_card_support_email))));
                    // read presenter.smartNetAvailable.get() ? @string/consent_smart_net_title : @string/consent_friends_circle_title
                    consentTitleGetResourcesGetStringRIdConsentSmartNetTitleConsentTitleGetResourcesGetStringRIdConsentFriendsCircleTitle = ((presenterSmartNetAvailableGet) ? (consentTitle.getResources().getString(R.string.consent_smart_net_title)) : (consentTitle.getResources().getString(R.string.consent_friends_circle_title)));
                    // read presenter.smartNetAvailable.get() ? @string/registration_screen_smart_net_text_4 : @string/registration_screen_friends_circle_text_4
                    marketingTextGetResourcesGetStringRIdRegistrationScreenSmartNetText4MarketingTextGetResourcesGetStringRIdRegistrationScreenFriendsCircleText4 = ((presenterSmartNetAvailableGet) ? (marketingText.getResources().getString(R.string.registration_screen_smart_net_text_4)) : (marketingText.getResources().getString(R.string.registration_screen_friends_circle_text_4)));
                    // read presenter.smartNetAvailable.get() ? @string/registration_screen_smart_net_text_2 : @string/registration_screen_friends_circle_text_2
                    termsTextGetResourcesGetStringRIdRegistrationScreenSmartNetText2TermsTextGetResourcesGetStringRIdRegistrationScreenFriendsCircleText2 = ((presenterSmartNetAvailableGet) ? (termsText.getResources().getString(R.string.registration_screen_smart_net_text_2, termsText.getResources().getString(R.string.loyalty_card_organizer))) : (termsText.getResources().getString(R.string.registration_screen_friends_circle_text_2, termsText.getResources().getString(R.string.loyalty_card_organizer))));
                    // read presenter.smartNetAvailable.get() ? @string/registration_screen_smart_net_text_6 : @string/registration_screen_friends_circle_text_6
                    marketingCheckBoxTextGetResourcesGetStringRIdRegistrationScreenSmartNetText6MarketingCheckBoxTextGetResourcesGetStringRIdRegistrationScreenFriendsCircleText6 = ((presenterSmartNetAvailableGet) ? (marketingCheckBox.getResources().getString(R.string.registration_screen_smart_net_text_6)) : (marketingCheckBox.getResources().getString(R.string.registration_screen_friends_circle_text_6)));
                    // read presenter.smartNetAvailable.get() ? @string/consent_smart_net_text_1 : @string/consent_friends_circle_consent_text_1
                    noteTextTextGetResourcesGetStringRIdConsentSmartNetText1TextGetResourcesGetStringRIdConsentSmartNetLinkTextNoteTextTextGetResourcesGetStringRIdConsentFriendsCircleConsentText1TextGetResourcesGetStringRIdConsentFriendsCircleLinkText = ((presenterSmartNetAvailableGet) ? (noteText.getResources().getString(R.string.consent_smart_net_text_1, noteText.getResources().getString(R.string.consent_smart_net_link_text))) : (noteText.getResources().getString(R.string.consent_friends_circle_consent_text_1, noteText.getResources().getString(R.string.consent_friends_circle_link_text))));
                    // read presenter.smartNetAvailable.get() ? @string/registration_screen_smart_net_text_5 : @string/registration_screen_friends_circle_text_5
                    termsCheckBoxTextGetResourcesGetStringRIdRegistrationScreenSmartNetText5TermsCheckBoxTextGetResourcesGetStringRIdRegistrationScreenFriendsCircleText5 = ((presenterSmartNetAvailableGet) ? (termsCheckBox.getResources().getString(R.string.registration_screen_smart_net_text_5)) : (termsCheckBox.getResources().getString(R.string.registration_screen_friends_circle_text_5)));
                }
            }
            // 0x70 covers loading, which only drives consentContainer.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read presenter.loading
                    presenterLoading = (presenter != null) ? presenter.loading : null;
                    updateRegistration(4, presenterLoading);
                if((dirtyFlags & 0x70L) != 0) {
                    if(presenterLoading != null) {
                        // read presenter.loading.get()
                        presenterLoadingGet = presenterLoading.get();
                    }
                }
            }
        }

        // Runs under the same 0x68 mask as the block that filled the strings, so all seven views
        // are updated together.
        if ((dirtyFlags & 0x68L) != 0) {
            // noteText goes through the HTML adapter while the other texts are set as plain
            // text. Its string is formatted with the matching link text.
            com.raldarel.android.senukai.utils.BindingAdapters.setHtmlTextValue(this.noteText, noteTextTextGetResourcesGetStringRIdConsentSmartNetText1TextGetResourcesGetStringRIdConsentSmartNetLinkTextNoteTextTextGetResourcesGetStringRIdConsentFriendsCircleConsentText1TextGetResourcesGetStringRIdConsentFriendsCircleLinkText, java.lang.Boolean.TRUE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsText, termsTextGetResourcesGetStringRIdRegistrationScreenSmartNetText2TermsTextGetResourcesGetStringRIdRegistrationScreenFriendsCircleText2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, infoTextTextGetResourcesGetStringRIdRegistrationScreenSmartNetText3InfoTextTextGetResourcesGetStringRIdRegistrationScreenFriendsCircleText3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketingText, marketingTextGetResourcesGetStringRIdRegistrationScreenSmartNetText4MarketingTextGetResourcesGetStringRIdRegistrationScreenFriendsCircleText4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consentTitle, consentTitleGetResourcesGetStringRIdConsentSmartNetTitleConsentTitleGetResourcesGetStringRIdConsentFriendsCircleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marketingCheckBox, marketingCheckBoxTextGetResourcesGetStringRIdRegistrationScreenSmartNetText6MarketingCheckBoxTextGetResourcesGetStringRIdRegistrationScreenFriendsCircleText6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsCheckBox, termsCheckBoxTextGetResourcesGetStringRIdRegistrationScreenSmartNetText5TermsCheckBoxTextGetResourcesGetStringRIdRegistrationScreenFriendsCircleText5);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // With no presenter or a null field the value passed is false.
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.consentBody, presenterSmartNetPlasticCardAvailableGet);
        }
        // Only the full-rebind bit reattaches listeners. The listener objects are fixed fields,
        // and the inverse listeners read mPresenter at the moment of each toggle, so setPresenter
        // alone does not need them reattached.
        if ((dirtyFlags & 0x40L) != 0) {
            this.acceptButton.setOnClickListener(mCallback8);
            this.declineButton.setOnClickListener(mCallback9);
            // The null OnCheckedChangeListener adds no extra callback; only the inverse listener
            // reacts to user toggles, writing the value back into the presenter.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.marketingCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, marketingConsentListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, registrationConsentListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.marketingCheckBox, presenterMarketingConsentGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Clickability and visibility of consentContainer both follow the same loading value,
            // which is false when the presenter or the field is null.
            this.consentContainer.setClickable(presenterLoadingGet);
            com.raldarel.android.senukai.utils.BindingAdapters.setVisibleOrGone(this.consentContainer, presenterLoadingGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, presenterRegistrationConsentGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 comes from
        // acceptButton and 2 from declineButton. With a null presenter the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.raldarel.android.senukai.ui.consent.ConsentPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.updateConsent();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.raldarel.android.senukai.ui.consent.ConsentPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.logOut();
                }
                break;
            }
        }
    }
}

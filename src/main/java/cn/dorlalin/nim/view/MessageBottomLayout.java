/*
 * A chat input bar that inflates its bound layout and tracks which input surface is active (soft
 * keyboard, voice panel or none) in inputState. It reports typing, sent text, confirmation and
 * recorded audio to an InputListener. Keyboard visibility comes from a global layout listener
 * registered only while attached, which checkKeyboardState turns into show/hide transitions using
 * the keyboardShown flag. The switching methods first close the current surface with
 * hideCurrentInput and then set inputState. setInputListener must be called to wire the focus,
 * voice and confirm handlers.
 */
package cn.dorlalin.nim.view;

import input.InputMode;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.TextView;

import databinding.MessageBottomBinding;

import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.netease.yunxin.kit.common.utils.KeyboardUtils;

import listener.InputListener;

import logging.Logger;

import java.io.File;

/**
 * Implements the recorder callback so this view can receive audio recording events; the context
 * must be an Activity because checkKeyboardState casts it.
 */
public class MessageBottomLayout extends FrameLayout implements IAudioRecordCallback {
    public MessageBottomBinding binding;
    public String inputHint;
    /**
     * Last observed keyboard visibility. Global layout passes fire often, so this flag lets the
     * show/hide handlers run only when visibility actually changes.
     */
    public boolean keyboardShown = false;
    public InputMode inputState = InputMode.none;
    // 是否启动监听， false： 不启动  true: 启动
    public boolean textWatchEnabled = true;

    /**
     * May be null; every call site in this class checks it before use.
     */
    public InputListener listener;

    // 监听软键盘显示与隐藏, only while the layout is attached to a window
    private final ViewTreeObserver.OnGlobalLayoutListener keyboardListener = this::checkKeyboardState;

    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!textWatchEnabled) {
                return;
            }
            if (listener != null) {
                // Reports whether the field is non-empty after each edit, e.g. typing "a" into an
                // empty field sends true and deleting it sends false.
                listener.onTypingChanged(!TextUtils.isEmpty(s));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!textWatchEnabled) {
                textWatchEnabled = true;
                return;
            }

            // The hint is restored only when the field is empty and enabled.
            if (TextUtils.isEmpty(s.toString()) && binding.inputEditText.isEnabled()) {
                binding.inputEditText.setHint(inputHint);
            }
            // An empty field shows confirm and hides send, a non-empty one the reverse, so after
            // each edit exactly one of the two is visible.
            binding.confirmButton.setVisibility(TextUtils.isEmpty(s.toString()) ? VISIBLE : GONE);
            binding.sendButton.setVisibility(TextUtils.isEmpty(s.toString()) ? GONE : VISIBLE);
        }
    };

    public MessageBottomLayout(Context context) {
        this(context, null);
    }

    public MessageBottomLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageBottomLayout(Context context,
                               AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView() {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        binding = MessageBottomBinding.inflate(LayoutInflater.from(getContext()), this, true);

        binding.inputEditText.addTextChangedListener(textWatcher);
        // onInputTouch returns false, so the EditText still handles the touch itself for focus and
        // cursor placement.
        binding.inputEditText.setOnTouchListener(this::onInputTouch);
        binding.inputEditText.setOnEditorActionListener(this::onEditorAction);
        binding.sendButton.setOnClickListener(this::onSendClick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow so a detached view does not keep
        // receiving layout callbacks.
        getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
        super.onDetachedFromWindow();
    }

    private void checkKeyboardState() {
        // A non-Activity context throws ClassCastException here.
        boolean isVisible = KeyboardUtils.isKeyboardShow((Activity) getContext());
        if (isVisible) {
            if (!keyboardShown) {
                onKeyboardShow();
                keyboardShown = true;
            }
        } else {
            if (keyboardShown) {
                onKeyboardHide();
                keyboardShown = false;
            }
        }
    }

    private boolean onInputTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            switchToInput();
        }
        return false;
    }

    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            sendText();
        }
        // Returning true consumes every editor action, not only IME_ACTION_SEND.
        return true;
    }

    private void onSendClick(View view) {
        sendText();
    }

    private void onConfirmClick(View view) {
        confirmInput();
    }

    public void confirmInput() {
        if (inputState == InputMode.input) {
            // In input mode the keyboard is hidden first and onInputFinished is posted 200 ms
            // later; in any other state the listener is told at once.
            hideKeyboardAndFocus();
            postDelayed(this::notifyInputFinished, 200);
        } else {
            if (listener != null) {
                listener.onInputFinished();
            }
        }
    }

    public final void onKeyboardShow() {
        Logger.debug("MessageBottomLayout", "onKeyboardShow inputState:" + inputState);
        // A keyboard opened from outside, such as by tapping the field, moves the state to input
        // and closes the voice panel first; if the state is already input nothing happens.
        if (inputState != InputMode.input) {
            hideCurrentInput();
            inputState = InputMode.input;
        }
    }

    public final void onKeyboardHide() {
        Logger.debug("MessageBottomLayout", "onKeyboardHide inputState:" + inputState);
        // Only the input state is cleared. When toggleVoiceMode hides the keyboard and sets voice,
        // the later hide event finds voice and leaves it unchanged.
        if (inputState == InputMode.input) {
            inputState = InputMode.none;
        }
    }

    public void animateVoicePanel(boolean show, long duration) {
    }

    public final void resetVoiceState() {
    }

    public void sendText() {
        String text = binding.inputEditText.getEditableText().toString();
        if (listener != null) {
            // The listener returns true when it accepts the text, and the field is cleared.
            // Otherwise only whitespace-only text is removed. With no listener nothing happens.
            if (listener.onSendText(text)) {
                binding.inputEditText.setText("");
            } else {
                clearIfBlank();
            }
        }
    }

    public final void scheduleReset(boolean immediate) {
        // With immediate the reset is posted with zero delay; otherwise it waits the system
        // double-tap timeout.
        postDelayed(() -> resetInputState(immediate), immediate ? 0 : ViewConfiguration.getDoubleTapTimeout());
    }

    private void resetInputState(boolean forceClose) {
        // The state is set to none before hiding the keyboard, so the resulting onKeyboardHide
        // sees none and changes nothing.
        inputState = InputMode.none;
        KeyboardUtils.hideKeyboard(this);
        animateVoicePanel(false, forceClose ? 0 : 200);
    }

    public final void resetRecordState() {
    }

    private void notifyInputFinished() {
        if (listener != null) {
            listener.onInputFinished();
        }
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        if (listener != null) {
            // Typing is reported as true only when the field has text and has focus.
            listener.onTypingChanged(!TextUtils.isEmpty(binding.inputEditText.getText()) && hasFocus);
        }
    }

    private void onVoiceClick(View view) {
        toggleVoiceMode();
    }

    public void switchToInput() {
        // This guard keeps repeated touches from re-requesting focus and moving the cursor while
        // the keyboard is already the active surface.
        if (inputState == InputMode.input) {
            return;
        }
        hideCurrentInput();
        focusInput();
        // The state is set here so that the later keyboard-show event finds input and does not
        // call hideCurrentInput again.
        inputState = InputMode.input;
    }

    public final void focusInput() {
        binding.inputEditText.requestFocus();
        // Puts the cursor after the last character.
        binding.inputEditText.setSelection(binding.inputEditText.getText().length());
        KeyboardUtils.showKeyboard(binding.inputEditText);
    }

    public void toggleVoiceMode() {
        if (inputState == InputMode.voice) {
            animateVoicePanel(false, 0);
            inputState = InputMode.none;
        } else {
            animateVoicePanel(true, 0);
            hideCurrentInput();
            inputState = InputMode.voice;
        }
    }

    public void hideCurrentInput() {
        if (inputState == InputMode.input) {
            hideKeyboardAndFocus();
        } else if (inputState == InputMode.voice) {
            animateVoicePanel(false, 0);
        }
    }

    public void dismissInput(boolean immediate) {
        // Nothing is scheduled when no input surface is active.
        if (inputState == InputMode.none) {
            return;
        }
        scheduleReset(immediate);
    }

    public void setInputText(String text) {
        // This setText also runs the text watcher, so typing is reported and the send/confirm
        // buttons update unless textWatchEnabled was cleared beforehand.
        binding.inputEditText.setText(text);
        binding.inputEditText.requestFocus();
        binding.inputEditText.setSelection(binding.inputEditText.getText().length());
        switchToInput();
    }

    public final void hideKeyboardAndFocus() {
        KeyboardUtils.hideKeyboard(binding.inputEditText);
        binding.inputEditText.clearFocus();
    }

    public void setInputListener(InputListener inputListener) {
        listener = inputListener;
        // The focus, voice and confirm handlers are installed only here, not in initView.
        binding.inputEditText.setOnFocusChangeListener(this::onFocusChanged);
        binding.voiceButton.setOnClickListener(this::onVoiceClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    public void setInputHint(String inputHint) {
        this.inputHint = inputHint;
        if (TextUtils.isEmpty(binding.inputEditText.getText().toString()) && binding.inputEditText.isEnabled()) {
            binding.inputEditText.setHint(inputHint);
        }
    }

    public String getInputHint() {
        return inputHint;
    }

    public MessageBottomBinding getViewBinding() {
        return binding;
    }

    public void clearIfBlank() {
        // A trimmed length below 1 means empty or whitespace only, e.g. "  " is cleared while " a"
        // is kept.
        if (TextUtils.getTrimmedLength(binding.inputEditText.getEditableText().toString()) < 1) {
            binding.inputEditText.setText("");
        }
    }

    @Override
    public void onRecordReady() {
        Logger.debug("MessageBottomLayout", "onRecordReady");
    }

    @Override
    public void onRecordStart(File file, RecordType recordType) {
        Logger.debug("MessageBottomLayout", "onRecordStart");
        resetVoiceState();
    }

    @Override
    public void onRecordSuccess(File file, long audioLength, RecordType recordType) {
        Logger.debug("MessageBottomLayout", "onRecordSuccess -->> file:" + file.getName() + " length:" + audioLength);
        // The record state is reset before the listener receives the file and its length.
        resetRecordState();
        if (listener != null) {
            listener.onVoiceRecorded(file, audioLength);
        }
    }

    @Override
    public void onRecordFail() {
        Logger.debug("MessageBottomLayout", "onRecordFail");
        resetRecordState();
    }

    @Override
    public void onRecordCancel() {
        Logger.debug("MessageBottomLayout", "onRecordCancel");
        resetRecordState();
    }

    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        // Reaching the maximum time is only logged; no state is reset here.
        Logger.debug("MessageBottomLayout", "onRecordReachedMaxTime -->> " + maxTime);
    }
}

/*
 * Provides a text-entry row with a send button, where the button is enabled only while the trimmed
 * text is non-empty and a submit hands the text to a Listener. Each public constructor first calls
 * logExecution, whose returned stats value picks a private overload; that overload calls super,
 * runs initView only if DexBridge.startMeasureIfSDKEnabled reports the SDK enabled, and the public
 * constructor then stops that measure. Every other method returns early (with null or false where
 * a value is due) while the SDK is disabled, and otherwise wraps its body in a
 * startMeasure/stopMeasure pair under a fixed key. Text reaches the listener through submit,
 * either from a send-button click via onSendClicked or from the keyboard's send action via
 * onEditorAction.
 */
package im.getsocial.sdk.ui.internal.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import im.getsocial.sdk.internal.support.di.Services;
import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.activities.feed.users.UserSuggestion;
import im.getsocial.sdk.ui.activities.feed.tags.TagSuggestion;
import im.getsocial.sdk.ui.internal.suggestions.MentionTracker;
import im.getsocial.sdk.ui.internal.events.EventSource;
import im.getsocial.sdk.ui.internal.animation.AnimationOrder;
import im.getsocial.sdk.ui.internal.animation.NotificationViewStyler;

/**
 * initView registers this object as both the TextWatcher and the editor-action listener of the
 * input, so every text change and keyboard action on the field arrives at the methods below.
 */
public class InputContainer extends RelativeLayout implements TextWatcher, TextView.OnEditorActionListener {
  /**
   * Receives the input's full text, untrimmed, and only at moments when the send button is
   * enabled.
   */
  public interface Listener {
    void onSubmit(String text);
  }

  /**
   * Assigned in initView, so it stays null if the SDK was disabled during construction.
   */
  private EditText input;
  private AssetButton sendButton;
  /**
   * The field initializer runs after super() returns and before initView, so this default is in
   * place until setListener replaces it.
   */
  private Listener listener = Services.get(Listener.class);
  /**
   * Built over the input in initView and passed to every EventSource that the suggestion methods
   * create.
   */
  private MentionTracker tracker;

  public InputContainer(final Context context) {
    // The logExecution argument is evaluated before the delegated constructor runs, so the log
    // line comes first; stopMeasure here closes the measure that the private overload opened.
    this(context, logExecution("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;-><init>(Landroid/content/Context;)V"));
    StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;-><init>(Landroid/content/Context;)V");
  }

  public InputContainer(final Context context, final AttributeSet attrs) {
    this(context, attrs, logExecution("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V"));
    StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
  }

  public InputContainer(final Context context, final AttributeSet attrs, final int defStyle) {
    this(context, attrs, defStyle, logExecution("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V"));
    StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
  }

  /**
   * The four-argument RelativeLayout constructor exists only from Lollipop, and this annotation
   * only quiets lint, so callers on older devices must not use this overload.
   */
  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public InputContainer(final Context context, final AttributeSet attrs, final int defStyle, final int defRes) {
    this(context, attrs, defStyle, defRes, logExecution("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V"));
    StartTimeStats.getInstance().stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V");
  }

  // The stats parameter only selects these overloads; the public constructors stop the measure.
  private InputContainer(final Context context, final StartTimeStats stats) {
    super(context);
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;-><init>(Landroid/content/Context;)V");
    // Only this check decides whether child views are inflated and wired. When it is false the
    // view has no input or button and relies on the per-method SDK checks.
    if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/InputContainer;-><init>(Landroid/content/Context;)V")) {
      initView();
    }
  }

  private InputContainer(final Context context, final AttributeSet attrs, final StartTimeStats stats) {
    super(context, attrs);
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V");
    if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/InputContainer;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;)V")) {
      initView();
    }
  }

  private InputContainer(final Context context, final AttributeSet attrs, final int defStyle, final StartTimeStats stats) {
    super(context, attrs, defStyle);
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V");
    if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/InputContainer;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;I)V")) {
      initView();
    }
  }

  private InputContainer(final Context context, final AttributeSet attrs, final int defStyle, final int defRes, final StartTimeStats stats) {
    // Works the same as the shorter overloads and differs only in which super constructor it
    // passes the style values to.
    super(context, attrs, defStyle, defRes);
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V");
    if (DexBridge.startMeasureIfSDKEnabled("im.getsocial|Lim/getsocial/sdk/ui/internal/views/InputContainer;-><init>(Landroid/content/Context;Landroid/util/AttributeSet;II)V")) {
      initView();
    }
  }

  // Logs the constructor call and hands the shared stats to the matching overload.
  private static StartTimeStats logExecution(final String message) {
    // The returned singleton is never used by the receiving overload; its static type alone
    // selects which private constructor runs.
    Logger.d(message);
    return StartTimeStats.getInstance();
  }

  /**
   * The click listener in initView calls this static entry point. While the SDK is disabled the
   * click is dropped before submit runs.
   */
  static void onSendClicked(final InputContainer container) {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;->getsocial(Lim/getsocial/sdk/ui/internal/views/InputContainer;)V");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return;
    }
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/InputContainer;->getsocial(Lim/getsocial/sdk/ui/internal/views/InputContainer;)V");
    container.submit();
    stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;->getsocial(Lim/getsocial/sdk/ui/internal/views/InputContainer;)V");
  }

  private void initView() {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;->mobile()V");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return;
    }
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/InputContainer;->mobile()V");
    // Passing this as the root attaches the inflated children directly to this layout, which lets
    // the findViewById calls below find the field and the button by their ids.
    View view = inflate(getContext(), R.layout.post_input_button_container, this);
    input = (EditText) findViewById(R.id.edit_text_post_comment);
    input.setContentDescription("post_inputfield");
    sendButton = (AssetButton) findViewById(R.id.button_post_comment);

    // Styling runs once, after both views are found and before any listeners are attached.
    NotificationViewStyler styler = NotificationViewStyler.create(getContext());
    styler.styleSendButton(sendButton);
    styler.styleInput(input);
    styler.styleContainer(view);

    // The tracker must be built after the input is found, because it is constructed around that
    // EditText.
    tracker = new MentionTracker(input);
    input.addTextChangedListener(this);
    input.setOnEditorActionListener(this);
    // Starts disabled because the field is empty. afterTextChanged keeps the state in step with
    // the text from here on.
    sendButton.setEnabled(false);
    sendButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(final View v) {
        onSendClicked(InputContainer.this);
      }
    });
    sendButton.setContentDescription("Send post");
    sendButton.setFocusable(true);
    // Registers the send button with AnimationOrder at the AFTER placement relative to the input.
    AnimationOrder.attach(sendButton, input, AnimationOrder.Placement.AFTER);
    stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;->mobile()V");
  }

  public final void setListener(final Listener listener) {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;->getsocial(Lim/getsocial/sdk/ui/internal/views/InputContainer$Listener;)V");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return;
    }
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/InputContainer;->getsocial(Lim/getsocial/sdk/ui/internal/views/InputContainer$Listener;)V");
    // The caller's listener goes through Services.get together with the Listener type instead of
    // being stored directly.
    this.listener = Services.get(Listener.class, listener);
    stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;->getsocial(Lim/getsocial/sdk/ui/internal/views/InputContainer$Listener;)V");
  }

  /**
   * The value holds only until the next text change, when afterTextChanged recomputes it from the
   * trimmed text.
   */
  public final void setSendEnabled(final boolean enabled) {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;->getsocial(Z)V");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return;
    }
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/InputContainer;->getsocial(Z)V");
    sendButton.setEnabled(enabled);
    stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;->getsocial(Z)V");
  }

  public final void setHint(String hint) {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;->getsocial(Ljava/lang/String;)V");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return;
    }
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/InputContainer;->getsocial(Ljava/lang/String;)V");
    input.setHint(hint);
    stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;->getsocial(Ljava/lang/String;)V");
  }

  /**
   * setText fires the TextWatcher callbacks, so afterTextChanged then sees empty text and disables
   * the send button.
   */
  public final void clearText() {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;->getsocial()V");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return;
    }
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/InputContainer;->getsocial()V");
    input.setText("");
    stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;->getsocial()V");
  }

  /**
   * Every call builds a new EventSource over the same input and tracker with the "@" prefix. It
   * returns null while the SDK is disabled, so callers must handle that case.
   */
  public final EventSource<UserSuggestion> userSuggestions() {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;->attribution()Lim/getsocial/sdk/ui/internal/e/pdwpUtZXDT;");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return null;
    }
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/InputContainer;->attribution()Lim/getsocial/sdk/ui/internal/e/pdwpUtZXDT;");
    EventSource<UserSuggestion> provider = new EventSource<>(input, tracker, "@");
    stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;->attribution()Lim/getsocial/sdk/ui/internal/e/pdwpUtZXDT;");
    return provider;
  }

  /**
   * Works like userSuggestions but with the "#" prefix. It also returns a new EventSource on each
   * call and null while the SDK is disabled.
   */
  public final EventSource<TagSuggestion> hashtagSuggestions() {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;->acquisition()Lim/getsocial/sdk/ui/internal/e/pdwpUtZXDT;");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return null;
    }
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/InputContainer;->acquisition()Lim/getsocial/sdk/ui/internal/e/pdwpUtZXDT;");
    EventSource<TagSuggestion> provider = new EventSource<>(input, tracker, "#");
    stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;->acquisition()Lim/getsocial/sdk/ui/internal/e/pdwpUtZXDT;");
    return provider;
  }

  /**
   * Gating on the button state ties submission to the text rule. For "   " the button is disabled
   * and nothing is sent, while " hi " is sent as " hi " with its spaces kept.
   */
  private void submit() {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;->retention()V");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return;
    }
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/InputContainer;->retention()V");
    if (sendButton.isEnabled()) {
      listener.onSubmit(input.getText().toString());
    }
    stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;->retention()V");
  }

  /**
   * Does no work beyond measurement; the method exists because TextWatcher requires it.
   */
  @Override
  public void beforeTextChanged(final CharSequence text, final int start, final int count, final int after) {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;->beforeTextChanged(Ljava/lang/CharSequence;III)V");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return;
    }
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/InputContainer;->beforeTextChanged(Ljava/lang/CharSequence;III)V");
    stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;->beforeTextChanged(Ljava/lang/CharSequence;III)V");
  }

  /**
   * Recomputes the send state after every edit, including programmatic ones such as clearText.
   */
  @Override
  public void afterTextChanged(final Editable text) {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;->afterTextChanged(Landroid/text/Editable;)V");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return;
    }
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/InputContainer;->afterTextChanged(Landroid/text/Editable;)V");
    // Reads the field rather than the callback argument. For "  a " the trimmed text is "a", so
    // the button is enabled; for "\n " it trims to "" and the button is disabled.
    boolean enableSendButton = !TextUtils.isEmpty(input.getText().toString().trim());
    sendButton.setEnabled(enableSendButton);
    stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;->afterTextChanged(Landroid/text/Editable;)V");
  }

  /**
   * Does no work beyond measurement; the button state is updated in afterTextChanged instead.
   */
  @Override
  public void onTextChanged(final CharSequence text, final int start, final int before, final int count) {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;->onTextChanged(Ljava/lang/CharSequence;III)V");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return;
    }
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/InputContainer;->onTextChanged(Ljava/lang/CharSequence;III)V");
    stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;->onTextChanged(Ljava/lang/CharSequence;III)V");
  }

  /**
   * Returns true for IME_ACTION_SEND even when submit sends nothing because the button is
   * disabled, so the keyboard's own handling of that action is skipped. Other actions return false
   * and keep their default behavior.
   */
  @Override
  public boolean onEditorAction(final TextView view, final int actionId, final KeyEvent event) {
    Logger.d("GetSocial|SafeDK: Execution> Lim/getsocial/sdk/ui/internal/views/InputContainer;->onEditorAction(Landroid/widget/TextView;ILandroid/view/KeyEvent;)Z");
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      return false;
    }
    StartTimeStats stats = StartTimeStats.getInstance();
    stats.startMeasure("im.getsocial", "Lim/getsocial/sdk/ui/internal/views/InputContainer;->onEditorAction(Landroid/widget/TextView;ILandroid/view/KeyEvent;)Z");
    boolean handled = false;
    if (actionId == EditorInfo.IME_ACTION_SEND) {
      submit();
      handled = true;
    }
    stats.stopMeasure("Lim/getsocial/sdk/ui/internal/views/InputContainer;->onEditorAction(Landroid/widget/TextView;ILandroid/view/KeyEvent;)Z");
    return handled;
  }

  // Collapses the view while the SDK is disabled.
  @Override
  protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    // Unlike the other methods, this one neither logs nor times, and the check runs on every
    // measure pass, so a change in the SDK state takes effect at the next layout.
    if (!DexBridge.isSDKEnabled("im.getsocial")) {
      setMeasuredDimension(0, 0);
      return;
    }
    // While the SDK is enabled, measurement is left entirely to RelativeLayout.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
}

package im.getsocial.sdk.ui.internal.state;

/**
 * What the UI keeps of its shown screens across an activity's recreation; FragmentHelper keeps it
 * in a headless fragment of the activity. The screens put their state in it.
 */
public class ViewState {
}

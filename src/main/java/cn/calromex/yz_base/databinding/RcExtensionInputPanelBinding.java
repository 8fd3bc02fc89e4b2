/*
 * Binds the rc_extension_input_panel layout, a ConstraintLayout input bar. It holds an EditText,
 * image toggles for add, emoji and voice, a send button inside a nested ConstraintLayout, and a
 * text view for press-to-speak. inflate builds the tree and delegates to bind. bind resolves the
 * seven children through a labelled block, where a null lookup breaks out and a single throw
 * reports the stored id. The holder only keeps the references; switching between typing, voice,
 * add and send is left to whoever uses the fields.
 */
package cn.calromex.yz_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.calromex.yz_base.R;

public final class RcExtensionInputPanelBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editBtn;

    @NonNull
    public final ImageView inputPanelAddBtn;

    @NonNull
    public final ConstraintLayout inputPanelAddOrSend;

    @NonNull
    public final ImageView inputPanelEmojiBtn;

    @NonNull
    public final Button inputPanelSendBtn;

    @NonNull
    public final ImageView inputPanelVoiceToggle;

    @NonNull
    public final TextView pressToSpeechBtn;

    /**
     * Only bind calls this, once every lookup has returned a view of the declared type.
     */
    private RcExtensionInputPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editBtn,
            @NonNull ImageView inputPanelAddBtn,
            @NonNull ConstraintLayout inputPanelAddOrSend,
            @NonNull ImageView inputPanelEmojiBtn,
            @NonNull Button inputPanelSendBtn,
            @NonNull ImageView inputPanelVoiceToggle,
            @NonNull TextView pressToSpeechBtn) {
        this.rootView = rootView;
        this.editBtn = editBtn;
        this.inputPanelAddBtn = inputPanelAddBtn;
        this.inputPanelAddOrSend = inputPanelAddOrSend;
        this.inputPanelEmojiBtn = inputPanelEmojiBtn;
        this.inputPanelSendBtn = inputPanelSendBtn;
        this.inputPanelVoiceToggle = inputPanelVoiceToggle;
        this.pressToSpeechBtn = pressToSpeechBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot produce container layout parameters for the root,
        // and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcExtensionInputPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag passed to the inflater is always false. Attaching happens through addView when
        // attachToParent is true, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.rc_extension_input_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcExtensionInputPanelBinding bind(@NonNull View rootView) {
        // The id is kept outside the labelled block so that, after a break, it still holds the id
        // whose lookup returned null.
        int id;
        // The lookups run from edit_btn to press_to_speech_btn, and the first null leaves the
        // block. For example, a layout without input_panel_send_btn passes the first four checks
        // and breaks with id set to that send button's id, so the voice toggle and press-to-speak
        // lookups never run.
        missingId: {
            id = R.id.edit_btn;
            EditText editBtn = rootView.findViewById(id);
            if (editBtn == null) {
                break missingId;
            }

            id = R.id.input_panel_add_btn;
            ImageView inputPanelAddBtn = rootView.findViewById(id);
            if (inputPanelAddBtn == null) {
                break missingId;
            }

            id = R.id.input_panel_add_or_send;
            ConstraintLayout inputPanelAddOrSend = rootView.findViewById(id);
            if (inputPanelAddOrSend == null) {
                break missingId;
            }

            id = R.id.input_panel_emoji_btn;
            ImageView inputPanelEmojiBtn = rootView.findViewById(id);
            if (inputPanelEmojiBtn == null) {
                break missingId;
            }

            id = R.id.input_panel_send_btn;
            Button inputPanelSendBtn = rootView.findViewById(id);
            if (inputPanelSendBtn == null) {
                break missingId;
            }

            id = R.id.input_panel_voice_toggle;
            ImageView inputPanelVoiceToggle = rootView.findViewById(id);
            if (inputPanelVoiceToggle == null) {
                break missingId;
            }

            id = R.id.press_to_speech_btn;
            TextView pressToSpeechBtn = rootView.findViewById(id);
            if (pressToSpeechBtn == null) {
                break missingId;
            }

            // The root cast happens only after all lookups succeed, so a missing child is reported
            // before a wrong root type would be.
            return new RcExtensionInputPanelBinding((ConstraintLayout) rootView, editBtn, inputPanelAddBtn, inputPanelAddOrSend, inputPanelEmojiBtn, inputPanelSendBtn, inputPanelVoiceToggle, pressToSpeechBtn);
        }
        // This line is reachable only through a break, so id here is always the failed one.
        // Resolving the resource name happens only in this failure case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

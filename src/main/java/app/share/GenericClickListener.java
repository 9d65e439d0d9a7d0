/*
 * Shared click handler whose action depends on kind. It can dismiss a dialog, clear a text field,
 * forward to a dropdown delegate, or switch whether a field shows its text masked.
 */
package app.share;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import y1.d;
import app.endicons.DropdownIconDelegate;
import y1.q_2;

/**
 * The type of target depends on kind: 0 is an AlertDialog, 1 a d, 2 a DropdownIconDelegate and
 * anything else a q_2. A mismatch throws ClassCastException.
 */
public final class GenericClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public GenericClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                AlertDialog dialog = (AlertDialog) this.target;
                dialog.dismiss();
                break;
            case 1:
                d holder = (d) this.target;
                // When the field is absent nothing happens, and q() is not called either. When it
                // is present, the text is cleared in place and q() runs afterwards.
                if (holder.i != null) {
                    Editable txt = holder.i.getText();
                    if (txt != null) {
                        txt.clear();
                    }
                    holder.q();
                }
                break;
            case 2:
                DropdownIconDelegate holder2 = (DropdownIconDelegate) this.target;
                holder2.u();
                break;
            default:
                q_2 holder3 = (q_2) this.target;
                if (holder3.f != null) {
                    // getSelectionEnd returns -1 when there is no cursor, which is why the restore
                    // below is guarded.
                    int selectionEnd = holder3.f.getSelectionEnd();
                    // A masked field becomes plain text, and any other state, including having no
                    // transformation, becomes masked.
                    if (holder3.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        holder3.f.setTransformationMethod(null);
                    } else {
                        holder3.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }

                    if (selectionEnd >= 0) {
                        // Changing the transformation method can move the cursor, so the saved
                        // position is put back.
                        holder3.f.setSelection(selectionEnd);
                    }

                    holder3.q();
                }
        }

    }
}

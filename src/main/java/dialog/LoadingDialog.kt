package dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import com.lansario.counselor.R

/** A progress spinner in the middle of the screen while a request runs. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_loading)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Whether back and taps outside close it. */
    fun setCancelEnabled(enabled: Boolean) {
        setCancelable(enabled)
        setCanceledOnTouchOutside(enabled)
    }
}

/*
 * Shows a short toast naming an item added to the playlist, using a hard-coded message when the
 * language is "ar" and a string resource otherwise.
 */
package app.player

import android.widget.Toast
import com.brinerix.z5.R

class AddToPlaylistToast(
    private val viewModel: PlayerViewModel,
    private val name: String
) {
    fun run() {
        if (viewModel.language == "ar"){
            Toast.makeText(viewModel.context, "$name تم إضافتها لقائمتك ",Toast.LENGTH_SHORT).show()
        }else {
            Toast.makeText(viewModel.context, "$name ${viewModel.context.getString(R.string.added_to_playlist)}",Toast.LENGTH_SHORT).show()
        }
    }
}

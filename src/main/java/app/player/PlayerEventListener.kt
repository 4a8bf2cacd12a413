/*
 * Receives callbacks on the shared PlayerViewModel and turns a few of them into screen state.
 * Every other callback forwards its arguments, together with this listener, to a matching static
 * method of l0_2. Only P and s skip that forwarding: P mirrors its flag into setPlaying and s
 * mirrors its flag into contentDataIsLoading. q0 and x forward first and then add their own
 * writes: q0 refreshes the duration and calls updateProgress, while x sets the loading, playlist
 * and duration state.
 */
package app.player

import androidx.media3.common.Metadata
import androidx.media3.common.b_2
import androidx.media3.common.f_2
import androidx.media3.common.j_2
import androidx.media3.common.k_2
import androidx.media3.common.n_2
import androidx.media3.common.o_2
import androidx.media3.common.p_2
import androidx.media3.common.t_2
import androidx.media3.common.w_2
import androidx.media3.common.x_2
import androidx.media3.common.y_2
import b1.l0_2
import d1.d_2

class PlayerEventListener(private val viewModel: PlayerViewModel) : p_2.d_2{
    override fun K(p0: Boolean,p1: Int) {
        l0_2.n(this, p0, p1)
    }

    override fun P(p0: Boolean) {
        if (p0)
            viewModel.setPlaying(true)
        else
            viewModel.setPlaying(false)
    }

    override fun R(p0: p_2, p1: p_2.c_2){
        l0_2.g(this, p0, p1)
    }

    override fun V(p0: t_2,p1: Int) {
        l0_2.B(this, p0, p1)
    }

    override fun n0(p0: n_2) {
        l0_2.r(this, p0)
    }

    override fun q0(p0: p_2.e_2,p1: p_2.e_2,p2: Int){
        l0_2.v(this, p0, p1, p2)

        // The duration is read from exoPlayer only when player is non-null and the content is not
        // a trailer.
        if (viewModel.player != null) {
            if (!viewModel.isTrailer){
                viewModel.playbackDuration.value = viewModel.exoPlayer.duration
            }

        }

        // updateProgress runs on every q0 call, whether or not the duration was refreshed.
        viewModel.updateProgress()
    }
    override fun x(player: Int){
        l0_2.p(this, player)
        // Any exception thrown while writing state is printed and swallowed, so this callback
        // always returns normally.
        try {

            // Only codes 2, 3 and 4 change state; any other value is just forwarded.
            when (player){
                // buffering
                2 -> {
                    viewModel.contentDataIsLoading.value = true
                }
                // ended
                4 -> {

                    // The raw title is compared with lowercase literals, so only a title of
                    // exactly "movie" or "trailer" shows the playlist here.
                    if ((viewModel.contentTitle.value == "movie".lowercase() || viewModel.contentTitle.value == "trailer".lowercase())) {

                        viewModel.isShowPlaylistState.value = true

                    }

                }
                // ready
                3 -> {

                    // For trailers neither the duration nor the loading flag changes here, so a
                    // loading flag set by code 2 stays until s or other code writes it.
                    if (!viewModel.isTrailer)
                    {
                        viewModel.playbackDuration.value = viewModel.exoPlayer.duration

                       viewModel.contentDataIsLoading.value = false
                    }


                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    override fun B(p0: Boolean){
        l0_2.y(this, p0)
    }
    override fun D(p0:  o_2){
        l0_2.o(this, p0)
    }

    override fun F(p0: Int,p1: Boolean){
        l0_2.f(this, p0, p1)
    }
    override fun G(p0: Boolean,p1: Int){
        l0_2.t(this, p0, p1)
    }
    override fun I(p0: Metadata){
        l0_2.m(this, p0)
    }

    override fun J() {
        l0_2.w(this)
    }

    override fun L(p0: d_2) {
        l0_2.c(this, p0)
    }

    override fun M(p0: Int,p1: Int) {
        l0_2.A(this, p0, p1)
    }
    override fun T(p0: b_2) {
        l0_2.a(this, p0)
    }

    override fun Y(p0: k_2) {
        l0_2.l(this, p0)
    }

    override fun a(p0: Boolean) {
        l0_2.z(this, p0)
    }

    override fun c0(p0: w_2) {
        l0_2.C(this, p0)
    }

    override fun h0(p0: x_2) {
        l0_2.D(this, p0)
    }
    override fun i(p0: List<*>) {
        l0_2.d(this, p0)
    }

    override fun i0(p0: f_2) {
        l0_2.e(this, p0)
    }

    override fun k0(p0: j_2,p1: Int) {
        l0_2.k(this, p0, p1)
    }

    override fun l0(p0: n_2) {
        l0_2.s(this, p0)
    }
    override fun p0(p0: p_2.b_2) {
        l0_2.b(this, p0)
    }

    override fun q(p0: Int) {
        l0_2.x(this, p0)
    }

    override fun r(p0: Int) {
        l0_2.q(this, p0)
    }

    override fun s(p0: Boolean){

        viewModel.contentDataIsLoading.value = p0

    }

    override fun t(p0: Int){
        l0_2.u(this, p0)
    }

    override fun v(p0: Boolean) {
        l0_2.h(this, p0)
    }

    override fun w(p0: Float) {
        l0_2.F(this, p0)
    }
    override fun y(p0: y_2) {
        l0_2.E(this, p0)
    }
}

/*
 * Lets a captured VideoPlayer supply the renderer array when the media player asks a
 * RenderersFactory for one. createRenderers passes the handler and the four event outputs
 * unchanged, in the same order, to VideoPlayer.createRenderers together with the captured player,
 * and returns that call's result as is.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import ir.tapsell.mediation.billboard.internal.VideoPlayer;

/**
 * Renderers factory that the shrinker merged: kind 1 builds the video player's renderers.
 */
public final class RenderersFactoryAdapter implements RenderersFactory {
    /**
     * For kind 1 this must be a VideoPlayer; the cast is repeated on each createRenderers call.
     */
    public final Object capture;
    public final int kind;

    public RenderersFactoryAdapter(Object capture, int kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final Renderer[] createRenderers(Handler handler, VideoRendererEventListener videoListener,
            AudioRendererEventListener audioListener, TextOutput textOutput, MetadataOutput metadataOutput) {
        // Kind 1 is the only supported value; anything else throws IllegalStateException instead
        // of returning renderers, so there is no empty-array fallback.
        switch (this.kind) {
            case 1:
                return VideoPlayer.createRenderers((VideoPlayer) this.capture, handler, videoListener, audioListener,
                        textOutput, metadataOutput);
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }
}

/*
 * Non-blocking audio-clip task that runs a target action while the clip's playback is bound to the
 * host. attachNode may be called once, either before or after onPrepare. If playback already
 * exists the target runs at once; otherwise the target and id are held until onPrepare creates the
 * playback and runs them. On completion the clip's context, when present, receives the task result
 * before the base completion runs.
 */
package unnamed;

abstract
class AudioClipBase extends AudioTask {
    protected AudioClipBase(final ClipSource clip) {
        super(clip.getHost());

        this.clip = clip;
    }

    public void scheduleStart() {
        schedule(BounceBoundary.getInstance());
    }

    @Override
    protected final boolean isBlocking() {
        return false;
    }

    @Override
    protected final TaskKind getKind() {
        return TaskKind.AUDIO_CLIP;
    }

    @Override
    protected final void onPrepare() {
        playback = createPlayback();

        if (pendingNode != null) {
            runAttached(pendingNode, pendingId);
        }
    }

    protected abstract ClipPlayback createPlayback();

    public ClipPlayback getPlayback() {
        return playback;
    }

    public final void attachNode(final TaskTarget target,
        final ActionInfo nodeId) {
        // Only one attachment is allowed per task; scheduled records it even while the run is
        // still pending.
        assert Asserts.checkState(!scheduled);
        assert Asserts.checkState(pendingNode == null);
        assert Asserts.checkState(target != null);

        scheduled = true;

        if (playback != null) {
            runAttached(target, nodeId);
        } else {
            pendingNode = target;
            pendingId = nodeId;
        }
    }

    private void runAttached(final TaskTarget target,
        final ActionInfo nodeId) {
        assert Asserts.checkState(target != null);
        assert Asserts.checkState(playback != null);

        final DeviceHost2 host = clip.getHost();

        // Playback is bound to the host only around the target's execute and is unbound straight
        // after it.
        playback.bind(host);
        target.execute(nodeId);
        playback.unbind(host);
    }

    public final boolean isScheduled() {
        return scheduled;
    }

    @Override
    protected final void complete(final boolean wait, final String reason) {
        final ClipContext context = clip.getContext();

        if (context != null) {
            context.onComplete(getResult());
        }

        super.complete(wait, reason);
    }

    private boolean scheduled;

    private ActionInfo pendingId;
    private TaskTarget pendingNode;
    private ClipPlayback playback;

    protected final ClipSource clip;
}

package app.camera.engine;

/**
 * The session the slow motion controller records with.
 */
public class SessionWrapper {
    public final SessionHolder holder;

    public SessionWrapper(SessionHolder holder) {
        this.holder = holder;
    }

    public void close() {
        if (holder.session != null) {
            holder.session.close();
        }
    }
}

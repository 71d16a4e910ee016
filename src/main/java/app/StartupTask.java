/*
 * Performs one startup pass for an App: it starts a Waiter thread, submits the stored text and
 * index, applies the session's prepared state and status, starts the render and loader threads,
 * then records a result and saves by name.
 */
package app;

public final class StartupTask implements Runnable {
    private final String text;
    private int index;
    final App app;

    StartupTask(App app, String text, int index) {
        this.app = app;
        this.text = text;
        this.index = index;
    }

    public final void run() {
        App.running = false;
        new Thread(new Waiter(this)).start();
        // ready stays true from here to the end of the try block, and remains true if any later
        // step throws.
        app.ready = true;
        this.app.done = true;

        try {
            String s = text;
            int i = index;

            String s1 = s;
            StartupTask task = this;

            App.submit(app, new Payload(s1, i));
            App.apply(task.app, App.getSession(task.app).prepare());
            task.app.status = App.getSession(task.app).getStatus();

            new Thread(App.renderTask(task.app)).start();

            task.app.worker = new Thread(new Loader(task.app));
            task.app.worker.start();
            // startTime is taken only after the loader thread has started, so it counts from that
            // launch.
            task.app.startTime = System.currentTimeMillis();
            App.record(task.app, new Result((byte) -27));
            task.app.ready = false;
            app.store.save(app.name);
        } catch (Exception e) {
            // Short pause after a failed startup before returning
            try {
                Thread.sleep(500L);
            } catch (InterruptedException ignored) {
            }

            if (App.running) {
                return;
            }
        }
    }
}

/*
 * Runs a startup sequence: it starts a worker thread, builds a configuration from the label and
 * count, stores that configuration's finish and load results on the shared host, starts two more
 * threads, then shows the host's content.
 */
package game7;

public final class StartupTask 
   implements Runnable {
   private int count;
   private final String label;

   final StartupHost holder;

   StartupTask( 
      final StartupHost holder, 
      final String label, int count) {
      this.holder = holder;
      this.label = label;
      this.count = count;
   }
   
   public final void  run() {
       // done is static, so it is cleared for every host, and this happens before the worker
       // thread starts.
       StartupHost.done = false;
       Thread t = new Thread(new StartupWorker(this));
       t.start();
       holder.ready = true;
       holder.started = true;
       try {
           StartupHost.setConfig(holder, new StartupConfig(label, count));
           StartupHost.setResult(holder, StartupHost.getConfig(holder).finish());
           holder.data = StartupHost.getConfig(holder).load();
           new Thread(StartupHost.createRunner(holder)).start();

           holder.loaderThread = new Thread(new HostRunner(holder));
           holder.loaderThread.start();
           holder.startTime = System.currentTimeMillis();
           StartupHost.setStatus(holder, new StartupStatus((byte) -27));

           holder.ready = false;
           holder.display.show(holder.content);
       } catch (Exception exc) {
           // After any failure it waits half a second, then checks done.
           try {
               Thread.sleep(500L);
           } catch (InterruptedException ir) { }

           if (StartupHost.done)
               return;
       }
   }   
}

/*
 * Viewer is a final subclass of AbstractViewer whose show and release overrides act on an Image
 * before passing the call to the superclass. Its static start routine loads a path through
 * Loader.shared using Settings.size, builds a Task from the Settings context and then clears
 * Settings.active.
 */
package app;

import app.main10.Settings;

public final class Viewer
     extends AbstractViewer
{
     /**
      * start is static, so it needs no Viewer instance and works only through the shared state in
      * Loader and Settings.
      */
     public static void start(String path)
     {
          ((Image) null).setSource("");
          Loader.shared.load(path,
                     Settings.size);
          new Task(Mode.DEFAULT,
                     Settings.getContext(),
                     8882,
                     null);
          Settings.active = null;
     }

     public final void process(Input input)
     {
          State state = Settings.currentState;

          int count              = Settings.count,
                  limit              = Limits.max,
                  offset             = Settings.size;

          throw null;
     }

     @Override
     public final void show(int path)
     {
          ((Image) null).setPage(path);
          super.show(path);
     }

     @Override
     public final void release()
     {
          ((Image) null).clear();
          super.release();
     }
}

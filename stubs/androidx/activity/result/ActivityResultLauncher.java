// Stand-in for androidx.activity.result.ActivityResultLauncher (activity 1.2+): PictureSelector names it in an overload the app never uses.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);

    public abstract void unregister();
}

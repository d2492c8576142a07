// Stand-in for AndroidX ViewModelProvider (androidx.lifecycle:lifecycle-viewmodel); creates models with their no-arg constructor.
package androidx.lifecycle;

/**
 * Caches reflection-built models by class name and accepts local or anonymous classes, which
 * AndroidX rejects.
 */
public class ViewModelProvider {
    private final ViewModelStore store;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        store = owner.getViewModelStore();
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T get(Class<T> modelClass) {
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + modelClass.getCanonicalName();
        ViewModel vm = store.map.get(key);
        if (modelClass.isInstance(vm)) return (T) vm;
        try {
            vm = modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
        store.map.put(key, vm);
        return (T) vm;
    }
}

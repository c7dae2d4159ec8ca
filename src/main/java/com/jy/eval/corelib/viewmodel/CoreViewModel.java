/*
 * Fills the annotated fields of its subclasses by reflection while it is being constructed. Each
 * @Model field gets a new instance of its declared type, which is bound to messageLiveData and
 * kept in models for onDestroy. Each @LiveData field gets a fresh CoreLiveData.
 */
package com.jy.eval.corelib.viewmodel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the module's view models. The constructor creates the fields marked @Model and
 * @LiveData; the models' messages go out through messageLiveData.
 */
public class CoreViewModel {

    /**
     * Field initialisers run before the constructor body, so this LiveData already exists when the
     * models are bound to it.
     */
    public final CoreLiveData<CoreMessage> messageLiveData = new CoreLiveData<>();
    private final List<CoreModel> models = new ArrayList<>();

    public CoreViewModel() {
        // Walks from the runtime class up to, but not including, CoreViewModel, so fields declared
        // in intermediate subclasses are filled as well.
        for (Class<?> c = getClass(); c != null && c != CoreViewModel.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                try {
                    if (field.isAnnotationPresent(Model.class)) {
                        field.setAccessible(true);
                        // The field's declared type needs a no-argument constructor; if it has
                        // none, the error surfaces as IllegalStateException, and a type that is
                        // not a CoreModel fails with ClassCastException.
                        CoreModel model = (CoreModel) field.getType().getDeclaredConstructor().newInstance();
                        model.bindMessage(messageLiveData);
                        models.add(model);
                        field.set(this, model);
                    } else if (field.isAnnotationPresent(LiveData.class)) {
                        field.setAccessible(true);
                        field.set(this, new CoreLiveData<>());
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot create " + field.getName(), e);
                }
            }
        }
    }

    public void onDestroy() {
        for (CoreModel model : models) {
            // Unbinds each model, so any message it sends afterwards is dropped.
            model.onDestroy();
        }
    }
}

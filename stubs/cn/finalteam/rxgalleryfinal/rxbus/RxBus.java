// Stand-in for RxGalleryFinal (cn.finalteam.rxgalleryfinal): hands a gallery result to the receivers waiting for that kind of result. The stand-in shows
// no gallery screen; the picture that a user would pick is posted here.
package cn.finalteam.rxgalleryfinal.rxbus;

import java.util.ArrayList;
import java.util.List;

public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final List<RxBusResultDisposable<?>> receivers = new ArrayList<>();
    private final List<Class<?>> eventTypes = new ArrayList<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void add(RxBusResultDisposable<?> receiver, Class<?> eventType) {
        receivers.add(receiver);
        eventTypes.add(eventType);
    }

    @SuppressWarnings("unchecked")
    public void post(Object event) throws Exception {
        for (int i = receivers.size() - 1; i >= 0; i--) {
            if (eventTypes.get(i).isInstance(event)) {
                RxBusResultDisposable<Object> receiver = (RxBusResultDisposable<Object>) receivers.remove(i);
                eventTypes.remove(i);
                receiver.onEvent(event);
            }
        }
    }
}

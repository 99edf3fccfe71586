package ad;

import app.di.ViewModelDefinition;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * The two steps the app module repeats for each Koin definition (the other members once called
 * through this name are in app.layout.LayoutMath).
 */
public final class LayoutMath {
    private LayoutMath() {
    }

    /** Registers bean as a single (one shared instance) in module and returns its factory. */
    public static SingleInstanceFactory declare(BeanDefinition bean, Module module) {
        SingleInstanceFactory factory = new SingleInstanceFactory(bean);
        module.indexPrimaryType(factory);
        return factory;
    }

    /**
     * Registers bean as a factory (a new instance each time) in module and returns the view-model
     * definition with selector next, the definition of the following bean.
     */
    public static ViewModelDefinition declareFactory(BeanDefinition bean, Module module, int next) {
        module.indexPrimaryType(new FactoryInstanceFactory(bean));
        return new ViewModelDefinition(next);
    }
}

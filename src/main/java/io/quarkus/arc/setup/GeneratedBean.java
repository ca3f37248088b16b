/*
 * Holds one bean's identifier, scope, qualifiers, bean class and type set, and produces its
 * instance from a Supplier. create always calls the supplier. get calls create directly for
 * Dependent scope and otherwise leaves it to the container's active context for the scope to reuse
 * an instance or create one.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.Qualifiers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

/**
 * A bean in the form ArC's build would generate it: its types, qualifier and scope, and how its instance is made.
 * The instance lives in the bean's scope (no client proxy).
 */
public class GeneratedBean<T> implements InjectableBean<T> {
    private final String identifier;
    private final Class<? extends Annotation> scope;
    private final Supplier<T> creator;
    private final Set<Annotation> qualifiers;
    private final Class<?> beanClass;
    private final Set<Type> types;

    GeneratedBean(String identifier, Class<? extends Annotation> scope, Supplier<T> creator, Annotation qualifier,
            Class<?>... types) {
        this.identifier = identifier;
        this.scope = scope;
        this.creator = creator;
        // A null qualifier yields ArC's default qualifier set; otherwise the set holds the
        // qualifier plus @Any, and Set.of throws IllegalArgumentException if Any.Literal.INSTANCE
        // itself is passed.
        this.qualifiers = qualifier == null ? Qualifiers.DEFAULT_QUALIFIERS : Set.of(qualifier, Any.Literal.INSTANCE);
        // The first type becomes the bean class, so at least one type is required; an empty array
        // throws ArrayIndexOutOfBoundsException.
        this.beanClass = types[0];
        this.types = new HashSet<>(List.of(types));
        // Every bean also gets Object as a type; the HashSet ignores it if the caller already
        // listed Object.
        this.types.add(Object.class);
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public T create(CreationalContext<T> creationalContext) {
        return creator.get();
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        if (Dependent.class.equals(scope)) {
            return create(creationalContext);
        }
        return Arc.container().getActiveContext(scope).get(this, creationalContext);
    }
}

/*
 * Wraps an Android context so that it also serves as a component registry backed by a
 * dependency-injection component. The constructor builds a ComponentLookup from a
 * SelectionHeaderBinding created once through the DoubleCheck provider, and all three lookup
 * methods delegate to that lookup.
 */
package app.device;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Collections;

public class InjectedContextWrapper extends ContextWrapper implements ComponentRegistry {
	public final dagger.internal.DoubleCheck injectorProvider
			= (dagger.internal.DoubleCheck) dagger.internal.DoubleCheck.provider((dagger.internal.Provider<SelectionHeaderBinding>) () -> createComponent());
	public final ComponentLookup lookup;

	public InjectedContextWrapper(Context base) {
		super(base);

		// Field initializers run before this body, so injectorProvider already exists; the
		// component factory receives this wrapper as its context.
		this.lookup = buildLookup();
	}

	@Override
	public Object getInstance(Class c) {
		return this.lookup.lookup(c);
	}

	@Override
	public SignalProvider getProvider(Class c) {
		return this.lookup.lookupProvider(c);
	}

	public Object resolveInstance(final Class c) {
		return this.lookup.resolve(c);
	}

	public final SelectionHeaderBinding createComponent() {
		SignalConfig e = ComponentFactory.builder().context(this).build();
		return new SelectionHeaderBinding(e);
	}

	public final ComponentLookup buildLookup() {
		final SelectionHeaderBinding selectionHeaderBinding = (SelectionHeaderBinding) this.injectorProvider.get();
		final ComponentLookup lookup =
				selectionHeaderBinding.getComponent().createLookup();

		// The binding is registered as the ConfigPlugin instance, so a lookup for ConfigPlugin
		// yields this same object.
		lookup.registerInstances(
				Collections.<Class<?>, Object>singletonMap(
						ConfigPlugin.class, selectionHeaderBinding
				)
		);
		return lookup;
	}
}

// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt): a wrapper that carries an
// object to the SDK.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
	public final T wrapped;

	/**
	 * Public constructor and field, unlike the library's wrapper, which is made with
	 * ObjectWrapper.wrap and read back with unwrap.
	 */
	public ObjectWrapper(T wrapped) {
		this.wrapped = wrapped;
	}
}

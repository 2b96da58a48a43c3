/*
 * Dagger component with no modules; its single method supplies Navigator instances.
 */
package com.talnora.liputan6.android.v3.factory;

import com.talnora.liputan6.android.v3.navigator.Navigator;

import dagger.Component;

@Component
public interface NavigatorFactory {
    Navigator newNavigator();
}

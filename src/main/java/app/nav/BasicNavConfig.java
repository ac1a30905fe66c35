/*
 * Concrete NavConfig with an empty refresh, using the inherited tab lists.
 */
package app.nav;

public class BasicNavConfig extends NavConfig {

    @Override
    public void refresh() {
    }
}

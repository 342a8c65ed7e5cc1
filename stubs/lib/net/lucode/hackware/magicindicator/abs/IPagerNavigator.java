// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a navigator view shown by a MagicIndicator.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}

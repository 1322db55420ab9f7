/*
 * Stands in for MagicIndicator (net.lucode.hackware.magicindicator): a title that tells where its
 * content (its text) lies inside it, so an indicator can match the text's width.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}

/*
 * Fixed once constructed: all six values arrive through the constructor and only getters exist, so
 * a tree is built bottom-up, children first. The children list is kept as passed, not copied, so
 * later changes to that list show in the node.
 */
package com.raltara.common.entity;

import java.util.List;

/**
 * A node of the admin menus' JSON trees; a leaf opens url in the frame named by target.
 */
public class ZTreeNode {
    private final String name;
    private final String icon;
    private final String url;
    private final boolean open;
    private final String target;
    private final List<ZTreeNode> children;

    public ZTreeNode(String name, String icon, String url, boolean open, String target, List<ZTreeNode> children) {
        this.name = name;
        this.icon = icon;
        this.url = url;
        this.open = open;
        this.target = target;
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public boolean isOpen() {
        return open;
    }

    public String getTarget() {
        return target;
    }

    public List<ZTreeNode> getChildren() {
        return children;
    }
}

<#assign formType = "space" title = "空间类型"><#include "/furniture/add_material.ftl">

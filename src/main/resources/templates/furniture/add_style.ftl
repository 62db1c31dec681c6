<#assign formType = "style" title = "风格"><#include "/furniture/add_material.ftl">

<#assign gridType = "style" title = "风格"><#include "/furniture/material.ftl">

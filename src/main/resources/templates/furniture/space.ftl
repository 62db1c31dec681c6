<#assign gridType = "space" title = "空间类型"><#include "/furniture/material.ftl">

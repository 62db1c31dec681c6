<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>解决方案详情</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body><h3>解决方案详情</h3>
<#if designer??><div class="block"><p>设计师：${designer.name?html}</p>
<#if designer.imgUrl?has_content><img class="photo" src="/upload/images/${designer.imgUrl?html}" alt=""></#if>
<p>${designer.synopsis?html}</p></div></#if>
<#if spaceList??><#list spaceList as s><div class="block"><p>${s.spaceName?html}</p><img class="photo" src="/upload/images/${s.imgUrl?html}" alt=""></div></#list><#else><p>暂无空间</p></#if>
<p><a href="/furniture/child/plan">返回</a></p>
</body></html>

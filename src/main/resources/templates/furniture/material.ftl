<#-- Grid of a type with a name only: material, and space and style, which include this page. -->
<#if !gridType??><#assign gridType = "material" title = "材质"></#if>
<!DOCTYPE html>
<html><head><meta charset="utf-8"><title>${title}</title><link rel="stylesheet" href="/static/css/admin.css"><script src="/static/js/admin.js"></script></head>
<body><h3>${title}</h3><div id="grid"></div>
<script>initGrid('${gridType}', [['名称', 'name']]);</script>
</body></html>
